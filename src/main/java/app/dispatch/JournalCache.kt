package app.dispatch

/** A disk cache's journal: records that writing the journal failed. */
class JournalCache {
    /**
     * Starts false; set once a journal write has failed.
     */
    var journalErrors: Boolean = false
}
