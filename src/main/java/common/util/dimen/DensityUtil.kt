package common.util.dimen

typealias DensityUtil = app.util.DensityUtil
