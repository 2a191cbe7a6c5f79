package app.reward.ad.model.data.entity

/** The chat connection's event, as IMWork.imLiveData carries it; no caller reads a field of it. */
class AdManager
