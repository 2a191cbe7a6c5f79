package common.util.screen

typealias DensityUtil = app.util.DensityUtil
