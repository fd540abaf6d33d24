// Stand-in for the Play services internal listener type the client builder takes its callbacks as.
package apiimpl

/** A listener an API client is built with. */
interface ClientOptions
