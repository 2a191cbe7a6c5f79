package app.common.anim

/** A Lottie animation to load from the app's assets; [cacheKey] "" uses the asset name. */
data class AnimationRequest(val asset: String, val cacheKey: String)
