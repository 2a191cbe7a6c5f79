package com.vellafen.apiimpl.ad

import app.ad.host.HostHandler

/** A request to show one ad in a host, handed back to the caller so that it can close it. */
abstract class AbstractSession : HostHandler
