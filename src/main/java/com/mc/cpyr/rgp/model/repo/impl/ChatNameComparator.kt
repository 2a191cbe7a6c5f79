/*
 * Orders message records by ascending messageId; no other field takes part in the comparison.
 */
package com.mc.cpyr.rgp.model.repo.impl

import app.reward.model.MessageRecord
import kotlin.comparisons.compareValues

class ChatNameComparator : Comparator<MessageRecord> {

    override fun compare(a: MessageRecord, b: MessageRecord): Int = compareValues(a.messageId, b.messageId)

}
