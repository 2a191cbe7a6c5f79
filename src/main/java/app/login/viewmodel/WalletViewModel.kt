/*
 * Exposes wallet withdrawal history and wallet detail to observers through LiveData, filled from
 * repository flows collected in scoped coroutines. Each action launches its own coroutine,
 * collects a repository flow and, on each emission, clears a loading indicator before choosing a
 * toast or a LiveData update. updateWallet calls refreshWallets after a result, so walletState
 * receives a fresh getWallet emission.
 */
package app.login.viewmodel

import app.analytics2.AnalyticsTracker
import app.android.helpers.launchScoped
import app.storage.user.UserCache
import app.flag.NamedFlag
import app.lifecycle.scope.AppContextProvider
import androidx.lifecycle.MutableLiveData
import app.reward.model.BillRecord
import app.reward.model.RedTicketDetail
import app.rpg.repository.RPGRepository
import app.toast.resume.showToast
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import resource.Resource

class WalletViewModel(repository: RPGRepository) : AdDialogFragment(repository) {
    /**
     * Holds only the withdrawHistory list taken from a getWallet result, unlike walletState, which
     * keeps the whole Resource.
     */
    val wallets: MutableLiveData<List<BillRecord>> = MutableLiveData()
    val walletState: MutableLiveData<Resource<RedTicketDetail>> = MutableLiveData()
    fun loadWallets() {
        launchScoped(this) {
            resetMessage("")
            // resetMessage runs once before collection starts, while hideLoading runs again for
            // every emission of the flow.
            getRepository().getWallet().collect {
                hideLoading()
                if (it.isFailure) {
                    wallets.setValue(it.data!!.withdrawHistory)
                } else if (it.isSuccess) {
                    showToast(getApplication(), it.message.toString())
                }
            }

        }
    }

    fun createWallet(appid: String, openid: String, accessToken: String) {
        launchScoped(this) {
            getRepository().bindWx(appid, openid, accessToken).collect {
                // The loading flag is cleared on every emission before either branch runs.
                dispatchIntent().setValue(NamedFlag(false))
                if (it.isFailure) {
                    showToast(getApplication(), StringDecoder2.decryptString(byteArrayOf(57, -28, 4, 26, 54, 55, -119, -109, -40, 48, 82, -57, -112, 24, 67, -77, -60 , 117, 97, 82, 76, 70, 94, -110, -44), 57))
                } else if (it.isSuccess) {
                    val msg:String = it.message?:StringDecoder.decryptString(byteArrayOf(), 238)
                    showToast(getApplication(), msg)
                }
            }

        }
    }

    fun updateWallet(amount: Int,  action:String) {
        launchScoped(this) {
            // The flag raised here is lowered on each emission at the first step inside collect.
            dispatchIntent().setValue(NamedFlag(true,""))
            // This decoded value is passed to withdraw as its second argument.
            val random = StringDecoder.decryptString(byteArrayOf(57, -28, 4, 26, 54, 55, -119, -109, -40, 48, 82, -57, -112, 24, 67, -77, -60 , 117, 97, 82, 76, 70, 94, -110, -44), 57)
            getRepository().withdraw(amount.toString(), random, action).collect {
                dispatchIntent().setValue(NamedFlag(false,""))
                if (it.isFailure) {
                    AnalyticsTracker.sendEventWithValueD(action)
                    // This starts a separate coroutine, so walletState updates independently of
                    // the toast below.
                    refreshWallets()
                    showToast(AppContextProvider.instance.getApplication(), it.data?.withdrawMessage.toString())
                } else if (it.isSuccess) {
                    showToast(AppContextProvider.instance.getApplication(), it.message.toString())
                }
            }

        }
    }

    /**
     * Null user or null openId becomes an empty string through orEmpty, so both cases give false.
     */
    fun hasWalletName() = UserCache.instance.getUser()?.openId.orEmpty().isNotEmpty()

    fun refreshWallets() {
        launchScoped(this) {
            dispatchIntent().setValue(NamedFlag(true,""))
            getRepository().getWallet().collect {
                dispatchIntent().setValue(NamedFlag(false,""))
                // Each Resource is posted as it arrives, so observers see every state the flow
                // emits.
                walletState.setValue(it)
            }

        }
    }
}
