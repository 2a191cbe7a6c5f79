/*
 * Reads one session and one progress record from the store at creation, changes them in place on
 * each answer and writes each back right after. Puzzles are fetched in viewModelScope and reach
 * the screen through phraseLists, while currentPhrase republishes session and progress after every
 * reward.
 */
package app.ad.status

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.award.dialog.PhraseRepository
import app.base.viewmodel.BaseViewModel
import app.cache.entry.NodeItem
import app.cache.entry.NodeSection
import app.cache.entry.PageInfo
import app.cache.entry.PageLink
import app.cache.entry.Stamp
import app.cache.entry.Tag
import app.phrase.repository.StudyStore
import app.phrase.repository.impl.StudyStoreImpl
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalance
import kotlinx.coroutines.launch

/**
 * The idiom quiz: one puzzle at a time (a 4x4 grid with one blank and the characters to fill it
 * with), today's session (answers left of [app.cache.entry.PageInfo.limit], right answers towards
 * the next chest in `evictions`) and the overall progress (idioms solved in `minor`).
 * A right answer earns the [GoldType.ANSWER] coins, every [CHEST_SIZE] right answers a chest
 * ([finishSession]) earns them once more.
 */
class PhraseViewModel(
    private val repository: PhraseRepository = PhraseRepository(),
    private val store: StudyStore = StudyStoreImpl()
) : BaseViewModel() {

    val phraseLists = MutableLiveData<NodeSection>()
    val currentPhrase = MutableLiveData<PageLink>()
    val phraseEntries = MutableLiveData<NodeItem>()
    /** 1: a right answer was rewarded, 2: a chest was opened. */
    val progress = MutableLiveData<Int>()
    /** Right answers in this run of the screen. */
    val score = MutableLiveData(0)

    private val session: PageInfo
    private val stamp: Stamp

    init {
        // Order matters: ensureSession runs before getSession, and publishSummary and nextPhrase
        // read session and stamp, so both must be set by then.
        store.ensureSession()
        session = store.getSession()
        stamp = store.getProgress()
        publishSummary()
        nextPhrase()
    }

    private fun publishSummary() {
        currentPhrase.value = PageLink(session, stamp)
    }

    private fun nextPhrase() {
        viewModelScope.launch {
            val section = repository.getPhraseData()
            // Numbers the choices by position: tags a, b, c get count 0, 1, 2.
            section.tags.forEachIndexed { index, tag -> tag.count = index }
            phraseLists.value = section
        }
    }

    /** The choice that fills the blank, for the hint. */
    fun findMatchingEntry(): Tag? {
        val section = phraseLists.value ?: return null
        return section.tags.firstOrNull { it.label == section.title }
    }

    /** Answers the current puzzle with [entry]. */
    fun selectEntry(activity: Activity, entry: Tag) {
        val section = phraseLists.value ?: return
        // Only right answers raise hits, so with limit 10 the tenth right answer ends the session
        // and every later tap does nothing; misses are unbounded.
        if (session.hits >= session.limit) return
        // A wrong choice is flagged and counted as a miss; the same section is set again so
        // observers redraw the flagged choice.
        if (entry.label != section.title) {
            entry.enabled = true
            session.misses++
            store.setSession(session)
            phraseLists.value = section
            return
        }
        // The blank is the first checked image; if none is checked, the grid stays as is but the
        // answer still counts and pays.
        val blank = section.images.indexOfFirst { it.checked }
        if (blank >= 0) {
            section.images[blank].text = entry.label
            section.images[blank].count = blank
            phraseEntries.value = section.images[blank]
        }
        // evictions stops at CHEST_SIZE: a sixth right answer before finishSession leaves it at 5,
        // so answers beyond a full chest don't carry over.
        session.hits++
        if (session.evictions < CHEST_SIZE) session.evictions++
        store.setSession(session)
        stamp.minor++
        store.setProgress(stamp)
        score.value = (score.value ?: 0) + 1
        reward(activity, 1)
        nextPhrase()
    }

    /** Opens the chest once [CHEST_SIZE] right answers were given. */
    fun finishSession(activity: Activity) {
        // With evictions at 4 nothing happens; at 5 it resets to 0 and the chest pays.
        if (session.evictions < CHEST_SIZE) return
        session.evictions = 0
        store.setSession(session)
        reward(activity, 2)
    }

    private fun reward(activity: Activity, kind: Int) {
        val coins = AppConfig.getGoldItem(GoldType.ANSWER)?.retryCount ?: 0
        AppConfig.updateBalance(activity, GoldType.ANSWER, coins.toString())
        publishSummary()
        // progress is set after publishSummary, so an observer reacting to 1 or 2 already sees the
        // new summary.
        progress.value = kind
    }

    companion object {
        const val CHEST_SIZE = 5
    }
}
