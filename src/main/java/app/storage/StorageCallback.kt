package app.storage

/** Receives the outcome of a preferences storage request. */
interface StorageCallback
