/*
 * Polls a remote channel-query endpoint until a purchase channel is known, then stores the channel
 * and related attribution values. queryChannel sets the wait from its attempt counter and starts a
 * worker thread. That thread builds a device-parameter JSON, encrypts it into the request URL and
 * parses the encrypted reply. While the buy ID is still empty or "notMatch", the worker sleeps for
 * retryDelay and calls queryChannel again, so each attempt runs on a new thread and the two public
 * fields carry state between them.
 */
package app.channel.track;

import android.os.Build;
import android.text.TextUtils;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.ArrayList;

import app.ads.core.CoreManager;
import app.core.net.HttpClient;
import app.core.net.HttpResponse2;
import app.core.util2.AdConfigProvider;
import app.core.util2.LogHelper2;
import app.core.util2.PrefsStore;
import app.core.util2.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelFetcher
{
    /**
     * Wait in milliseconds after the current attempt; queryChannel raises it at fixed counts and
     * the worker reads it when it sleeps.
     */
    public int retryDelay = 1000;

    /**
     * Attempts started so far; it is checked before being incremented, so the branch for 10 runs
     * on the eleventh call.
     */
    public int retryCount = 0;

    /**
     * True for a non-empty run of ASCII digits with at most one leading minus sign; "-12" gives
     * true, while "1.5" and null give false, and no length or range limit applies.
     */
    public final boolean isNumeric(String value)
    {
        if (!TextUtils.isEmpty(value))
        {
            if (value.startsWith("-"))
            {
                String substring = value.substring(1, value.length());
                // For "-" alone the remainder is empty and fails the pattern, because the regex
                // needs at least one digit.
                if (substring.matches("[0-9]+"))
                {
                    return true;
                }
            } else
            {
                if (value.matches("[0-9]+"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 渠道查询轮询：前10次间隔1秒；第10次起间隔2秒；第15次起间隔5秒；第25次起间隔10分钟；第50次起间隔1小时；最多100次。
     */
    public void queryChannel()
    {
        // The delay set here applies to the sleep after this same attempt, so attempts 1 to 10
        // wait 1 s, 11 to 15 wait 2 s, 16 to 25 wait 5 s, 26 to 50 wait 10 min and 51 to 100 wait
        // 1 h.
        if (retryCount == 10)
        {
            retryDelay = 2000;
            CoreManager.getManager().checkBuyChannel(3);
        } else if (retryCount == 15)
        {
            retryDelay = 5000;
        } else if (retryCount == 25)
        {
            retryDelay = 600000;
            // Sets the got flag on the 26th attempt even if no channel has been returned.
            reportChannelGot();
        } else if (retryCount == 50)
        {
            retryDelay = 3600000;
        } else if (retryCount >= 100)
        {
            // Once 100 attempts have started, no thread is created, which ends the polling chain.
            return;
        }
        retryCount += 1;
        LogHelper2.debugTagged("track-reyun", " getBuyChannel");
        Thread thread = new Thread()
        {
            @Override
            public void run()
            {
                // A net state of 0 skips the request and reports code 2 instead; the retry check
                // below runs in both cases.
                if (Utils.get_net_state() != 0)
                {
                    String url = "";
                    JSONObject param = new JSONObject();
                    try
                    {
                        ArrayList<String> deviceIds = AdConfigProvider.getDeviceIds(CoreManager.getManager().getContext());
                        String imei1 = Utils.get_imei();
                        String imei2 = Utils.get_imei();
                        // Both IMEI fields default to the same value; only a provider list of at
                        // least two IDs replaces them, so a single-entry list is ignored.
                        if (deviceIds.size() > 1)
                        {
                            imei1 = deviceIds.get(0);
                            imei2 = deviceIds.get(1);
                        }
                        param.put("lsn", Utils.get_c_lsn());
                        param.put("appid", Utils.get_appid());
                        param.put("idfa", "");
                        param.put("imei", imei1);
                        param.put("imei2", imei2);
                        param.put("oaid", Utils.get_oaid());
                        param.put("androidid", Utils.get_androidid());
                        param.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                        param.put("model", android.os.Build.MODEL);
                        param.put("os_version", android.os.Build.VERSION.RELEASE);
                        final String encryptMsg = StringCipher.encrypt(param.toString());
                        url = "https://track.example/query/channel/v3?value=" + encryptMsg;
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    HttpClient httpClient = new HttpClient();
                    HttpResponse2 response = httpClient.execute(url);
                    if (response.getStatusCode() == 200)
                    {
                        try
                        {
                            LogHelper2.debug("track-reyun", " body  = " + response.getBody());
                            JSONObject body = new JSONObject(response.getBody());
                            if (body.has("msg"))
                            {
                                String msg = body.getString("msg");
                                // An empty msg or the literal text "null" is skipped before
                                // decryption.
                                if (!TextUtils.isEmpty(msg) && !msg.equals("null"))
                                {
                                    String decryptMsg = StringCipher.decrypt(msg);
                                    JSONObject json = new JSONObject(decryptMsg);
                                    if (json.has("channel"))
                                    {
                                        // campaginId is read with getString, so a reply with
                                        // channel but no campaginId throws and skips the remaining
                                        // fields of that reply.
                                        String buyId = json.getString("channel");
                                        String campagindId = json.getString("campaginId");
                                        CoreManager.getManager().setBuyChannel(buyId, campagindId, 0);
                                        reportChannelGot();
                                    }
                                    if (json.has("groupid"))
                                    {
                                        String groudId = json.getString("groupid");
                                        // Group and plan IDs are stored only when numeric, such as
                                        // "123" or "-4"; other values leave any earlier stored
                                        // value unchanged.
                                        if (isNumeric(groudId))
                                        {
                                            PrefsStore.putString("dn_group_id", groudId);
                                        }
                                    }
                                    if (json.has("planid"))
                                    {
                                        String planId = json.getString("planid");
                                        if (isNumeric(planId))
                                        {
                                            PrefsStore.putString("dn_plan_id", planId);
                                        }
                                    }
                                    if (json.has("timestamp"))
                                    {
                                        long registerTime = json.getLong("timestamp");
                                        PrefsStore.putLong("dn_register_time", registerTime);
                                    }
                                }
                            }
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                } else
                {
                    CoreManager.getManager().checkBuyChannel(2);
                }
                // The stop condition reads the buy ID from Utils, not from the reply parsed above,
                // so polling continues until Utils reports a value other than empty or "notMatch".
                if (TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(), "notMatch"))
                {
                    try
                    {
                        Thread.sleep(retryDelay);
                    } catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    // The next attempt runs on a new thread, and this thread ends once the call
                    // returns.
                    queryChannel();
                }
            }
        };
        thread.start();
    }

    /**
     * Records in preferences that a channel result was handled; called after a channel reply and
     * on the 26th attempt.
     */
    public void reportChannelGot()
    {
        PrefsStore.putInt("wb_channel_got", 1);
        LogHelper2.debug("track-reyun", "cBack ---- ");
    }
}
