// Stand-in for the Play services API-client types (the built client, its connection callbacks and failure listener).
package apiclient

import apiimpl.ClientOptions

/** A built API client. */
class ClientHolder

/** Connection callbacks of an API client. */
interface ConnectionCallback : ClientOptions

/** Connection-failure listener of an API client. */
interface ConnectionFailureListener : ClientOptions
