package channels

/** A select clause's receiver. */
interface Receiver

/** A receiver that completes its selection with a result for a clause [Token]. */
interface ReceiverImpl : Receiver {
    fun complete(token: Token, result: Any?): Boolean
}

/** A select clause's token. */
interface Token
