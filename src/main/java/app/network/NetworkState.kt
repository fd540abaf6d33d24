package app.network

/** The network state the controller last saw. */
class NetworkState
