/*
 * Declares an activity that adds nothing beyond BaseRxActivity.
 */
package com.cc.run.wxapi

import rxbus.activity.BaseRxActivity

class WXEntryActivity : BaseRxActivity() {
}
