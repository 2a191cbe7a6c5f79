package app.network.model

/** One entry of the app-version list that `getAppVersions/V1` returns; no caller reads its fields. */
class ReportTask
