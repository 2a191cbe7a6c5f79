/*
 * Checks the music service's start, pause and stop through the intents it receives. play() and
 * stop() only record a start intent in Robolectric, so the test takes each intent back and
 * delivers it to one service built with a ServiceController. The service's private player is read
 * by reflection after each step. The steps share that instance and must run in this order.
 */
package com.lc.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The background music service, driven by the intents that its play() and stop() send. */
@RunWith(RobolectricTestRunner.class)
public class BgmServiceTest {

    /**
     * Reads the private field named "player" by reflection. It throws if the field is renamed, and
     * after stop it is expected to be null.
     */
    private static MediaPlayer player(BgmService service) throws Exception {
        Field f = BgmService.class.getDeclaredField("player");
        f.setAccessible(true);
        return (MediaPlayer) f.get(service);
    }

    @Test
    public void playPauseAndStop() throws Exception {
        // Gives every media source a 1000 ms duration and no preparation delay, so the shadow
        // player can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = ApplicationProvider.getApplicationContext();
        BgmService.Companion.play(app, BgmService.Companion.getMusicType());
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(BgmService.class.getName(), play.getComponent().getClassName());

        ServiceController<BgmService> controller = Robolectric.buildService(BgmService.class, play).create();
        // Delivers the intent given to buildService, with flags 0 and start id 1.
        controller.startCommand(0, 1);
        BgmService service = controller.get();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(service)).getState());

        // The pause action is spelled out here and must match the action string the service
        // checks.
        service.onStartCommand(new Intent("action_pause"), 0, 2);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player(service)).getState());

        BgmService.Companion.stop(app);
        // Delivering stop()'s intent to the same service is what releases and clears the player.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 3);
        assertNull(player(service));
    }
}
