// Stand-in for the Play services client settings passed to an API client builder.
package clientconfig

/** Settings of an API client. */
class ClientParams
