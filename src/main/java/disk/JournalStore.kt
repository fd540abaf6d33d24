package disk

/** A disk cache's journal: records that writing the journal failed. */
class JournalStore {
    /**
     * Starts false and is set when a journal write fails.
     */
    var journalErrors: Boolean = false
}
