/*
 * Sends coin calls through ApiManager's NetApiService and ApiClient's ApiService, running each
 * suspend method to completion with runBlocking. The arguments of every call are a JSON object
 * holding the device's imei plus the given key-value pairs, encrypted into one string. The answers
 * show that state is kept per imei, that refused changes return 400 and change nothing, and that a
 * withdrawal needs a bound openid and a balance.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.response.ApiResponse;
import app.data.response.UserInfo;
import app.data.response.WithdrawHistoryResponse;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.sign.model.ConfigInfoResult;
import app.storage.AppContextHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coin calls of the video-money screens, through ApiManager's client to the local server. */
@RunWith(RobolectricTestRunner.class)
public class NetApiServiceTest {
    private final NetApiService api = ApiManager.Companion.create();

    /**
     * Adapts a suspend API method, which Java sees as taking the encrypted value and a
     * continuation, so method references can be passed in.
     */
    private interface Call {
        Object run(String value, Continuation<Object> c);
    }

    @SuppressWarnings("unchecked")
    private <R> R send(Call call, String imei, String... pairs) throws Exception {
        JSONObject json = new JSONObject().put("imei", imei);
        for (int i = 0; i < pairs.length; i += 2) json.put(pairs[i], pairs[i + 1]);
        String value = AesUtilKt.encrypt(json.toString());
        return (R) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> call.run(value, (Continuation<Object>) c));
    }

    private BaseResult<Object> call(Call call, String imei, String... pairs) throws Exception {
        return send(call, imei, pairs);
    }

    /**
     * Reads a device's current state through queryVideo.
     */
    private ConfigInfoResult user(String imei) throws Exception {
        return (ConfigInfoResult) call(api::queryVideo, imei).getData();
    }

    @Test
    public void theSentBalanceIsKeptPerDevice() throws Exception {
        BaseResult<Object> added = call(api::fetchMfy, "dev-a", "handleType", "amount", "amount", "1.5");
        assertEquals(200, added.getCode());
        // The amount comes back with two decimals, so 1.5 reads as 1.50.
        assertEquals("1.50", ((ConfigInfoResult) added.getData()).getAmount());
        call(api::fetchMfy, "dev-a", "handleType", "amount", "amount", "1.75");
        // The second amount replaces the first instead of adding to it: 1.75, not 3.25.
        assertEquals("1.75", user("dev-a").getAmount());
        assertEquals("0.00", user("dev-b").getAmount());
        assertEquals(0, ((java.util.List<?>) call(api::getHistory, "dev-a").getData()).size());
    }

    @Test
    public void refusedChangesLeaveTheStateAsItWas() throws Exception {
        assertEquals(200, call(api::fetchMfy, "dev-c", "handleType", "pack", "packId", "p1").getCode());
        BaseResult<Object> again = call(api::fetchMfy, "dev-c", "handleType", "pack", "packId", "p1");
        // Opening the same pack a second time is refused with 400 and no data.
        assertEquals(400, again.getCode());
        assertNull(again.getData());
        assertEquals(400, call(api::fetchMfy, "dev-c", "handleType", "amount", "amount", "-3").getCode());
        assertEquals(200, call(api::claimNewsReward, "dev-c").getCode());
        assertEquals(400, call(api::claimNewsReward, "dev-c").getCode());
        ConfigInfoResult user = user("dev-c");
        // The refused negative amount left the balance at 0.00, and the refused second open left a
        // single pack.
        assertEquals("0.00", user.getAmount());
        assertEquals(1, user.getPackList().size());
        assertEquals("0", user.isNew());
    }

    @Test
    public void withdrawOfTheCoinsServiceNeedsABoundAccountAndABalance() throws Exception {
        AppContextHolder.INSTANCE.attachContext(RuntimeEnvironment.getApplication());
        ApiService coins = ApiClient.Companion.getInstance().createApiService();
        ApiResponse<UserInfo> unbound = send(coins::getThirdPartyCoins, "dev-d");
        assertEquals(400, unbound.getCode());
        // With an openid but no balance, the withdrawal is still refused.
        assertEquals(400, this.<ApiResponse<UserInfo>>send(coins::getThirdPartyCoins, "dev-d", "openid", "wx1").getCode());
        send(coins::modifyCoins, "dev-d", "handleType", "amount", "amount", "2");
        ApiResponse<UserInfo> paid = send(coins::getThirdPartyCoins, "dev-d", "openid", "wx1");
        // The withdrawal pays out the whole balance: 2.00 was added, the balance drops to 0.00 and
        // the first history entry records 2.00.
        assertEquals("0.00", paid.getData().getAmount());
        WithdrawHistoryResponse history = send(coins::getCoinsHistory, "dev-d");
        assertEquals("2.00", history.getWithdrawHistory().get(0).getAmount());
    }
}
