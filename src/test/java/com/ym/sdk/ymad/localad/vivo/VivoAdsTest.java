/*
 * Robolectric tests of the vivo ads: the native banner, the reward video whose result reaches the
 * game as UnityPlayer messages, the splash ad, the choice of ad control by channel, the home-key
 * receiver and the check made when the game resumes. The vivo stubs have no network, so loads
 * arrive as main-looper posts and the stubbed video and splash take 5 s and 3 s of simulated time.
 * Messages, the playing flag, the desktop flag and the AdContext singleton are shared statics that
 * @Before sets back.
 */
package com.ym.sdk.ymad.localad.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.nativead.NativeResponse;
import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.crackgame.UnityPlayerActivity;
import com.ym.sdk.SplashActivity;
import com.ym.sdk.YMSDK;
import com.ym.sdk.ymad.DesktopReceiver;
import com.ym.sdk.ymad.R;
import com.ym.sdk.ymad.control.adControl.AdContext;
import com.ym.sdk.ymad.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest {
    /**
     * Callback names in the order they came, checked as a whole list.
     */
    private final List<String> events = new ArrayList<>();
    private final ADCallBack callBack = new ADCallBack() {
        @Override
        public void postBackADS(String showSplashId, boolean isOnline) {
            events.add("shown");
        }

        @Override
        public void skipGame() {
            events.add("skip");
        }
    };

    @Before
    public void reset() {
        UnityPlayer.sentMessages.clear();
        Constants.playingState = false;
        DesktopReceiver.onTheDesktop = false;
        // Rebuilds the ad control for Constants.variantDesc, since a test below switches to other
        // channels.
        AdContext.getInstance().changeAdControl("99", Constants.variantDesc);
    }

    @Test
    public void gameAdEventsPlayTheRewardVideoAndShowTheNativeAd() {
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Runs the native ad load the stub posted, so the banner is filled before it is checked.
        idleFor(0);
        View nativeLayout = game.findViewById(R.id.vivo_native_layout);
        assertEquals(View.VISIBLE, nativeLayout.getVisibility());
        game.findViewById(R.id.vivo_dislike_ad).performClick();
        assertEquals(View.GONE, nativeLayout.getVisibility());

        // Drops messages from start-up, so only the reward result is compared.
        UnityPlayer.sentMessages.clear();
        YMSDK.getInstance().ADEvent(Constants.AD_TYPE_REWARD_VIDEO, "shop");
        // After one second the video is playing and the playing flag is set.
        idleFor(1000);
        assertTrue(Constants.playingState);
        // The stub's 5 s video ends watched, so the game gets result 10 and the flag is cleared.
        idleFor(5000);
        assertEquals(Collections.singletonList("YMSDK.onResult(10|)"), UnityPlayer.sentMessages);
        assertFalse(Constants.playingState);
    }

    @Test
    public void rewardFailsWhenTheVideoIsClosedEarlyOrDoesNotLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VIVOAdControl control = new VIVOAdControl();
        control.init(activity);
        control.showAd(activity, Constants.AD_TYPE_REWARD_VIDEO, "shop");
        idleFor(1000);
        // The stub only ever plays a video to its end, so the early close is called by hand; the
        // game then gets result 11.
        ReflectionHelpers.<VIVORewardVideoAd>getField(control, "rewardVideoAd").onVideoClose(1);
        assertEquals(Collections.singletonList("YMSDK.onResult(11|)"), UnityPlayer.sentMessages);
        assertFalse(Constants.playingState);

        UnityPlayer.sentMessages.clear();
        String rewardId = Constants.VIVO_REWARD_ID;
        // An empty reward id makes the video stub fail its load; the finally block puts the id
        // back for later tests.
        Constants.VIVO_REWARD_ID = "";
        try {
            VIVOAdControl noAd = new VIVOAdControl();
            noAd.init(activity);
            noAd.showAd(activity, Constants.AD_TYPE_REWARD_VIDEO, "shop");
            idleFor(0);
        } finally {
            Constants.VIVO_REWARD_ID = rewardId;
        }
        assertEquals(Collections.singletonList("YMSDK.onResult(11|)"), UnityPlayer.sentMessages);
        assertFalse(Constants.playingState);
    }

    @Test
    public void splashAdReportsItsShowingThenGoesOnAndGoesOnAtOnceWithoutAnAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty splash id makes the stub call onNoAD, so the flow goes on at once with only
        // skip.
        new VIVOSplashAd().init(activity, callBack, "", "app", "desc");
        idleFor(0);
        assertEquals(Collections.singletonList("skip"), events);

        events.clear();
        new VIVOSplashAd().init(activity, callBack, "splash-id", "app", "desc");
        idleFor(0);
        assertEquals(Collections.singletonList("shown"), events);
        // The stub dismisses its splash after 3000 ms, which brings the skip.
        idleFor(3000);
        assertEquals(List.of("shown", "skip"), events);
    }

    @Test
    public void onlyVivoChannelsGetTheVivoAdControl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Under an OPPO channel the splash skips and the reward fails at once, with no looper run.
        AdContext.getInstance().changeAdControl("99", "oppo融合");
        AdContext.getInstance().showSplashAd(activity, container, callBack);
        AdContext.getInstance().showAd(activity, Constants.AD_TYPE_REWARD_VIDEO, "shop");
        assertEquals(Collections.singletonList("skip"), events);
        assertEquals(Collections.singletonList("YMSDK.onResult(11|)"), UnityPlayer.sentMessages);

        events.clear();
        // A vivo channel gets the vivo control back; its splash shows once the post has run.
        AdContext.getInstance().changeAdControl("99", "vivo官方");
        AdContext.getInstance().showSplashAd(activity, container, callBack);
        idleFor(0);
        assertEquals(Collections.singletonList("shown"), events);
    }

    @Test
    public void nativeAdRendersLargeImageAdsByTypeStatusAndMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VIVONativeAd nativeAd = new VIVONativeAd();
        nativeAd.init(activity);

        // Ad type 1 hides the app info row, puts the title in the main title view and uses the tag
        // as the ad mark.
        NativeResponse textAd = ad(1, 0);
        textAd.adTag = "tag";
        nativeAd.onADLoaded(Collections.singletonList(textAd));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_app_info).getVisibility());
        assertEquals("title", text(activity, R.id.tv_title));
        assertEquals("tag", text(activity, R.id.tv_ad_mark_text));

        // Ad type 8 moves the title to the app title, hides the install button and prefers the
        // mark text over the tag.
        NativeResponse noButtonAd = ad(8, 0);
        noButtonAd.adMarkText = "mark";
        noButtonAd.adTag = "tag";
        nativeAd.onADLoaded(Collections.singletonList(noButtonAd));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title).getVisibility());
        assertEquals("title", text(activity, R.id.tv_app_title));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_install).getVisibility());
        assertEquals("mark", text(activity, R.id.tv_ad_mark_text));

        // App status picks the button background: 0 install, 1 open, 5 detail; with no mark text
        // or tag the mark reads 广告.
        int[][] statusAndBackground = {{0, R.drawable.bg_install_btn}, {1, R.drawable.bg_open_btn}, {5, R.drawable.bg_detail_btn}};
        for (int[] pair : statusAndBackground) {
            nativeAd.onADLoaded(Collections.singletonList(ad(2, pair[0])));
            View button = activity.findViewById(R.id.btn_install);
            assertEquals(pair[1], shadowOf(button.getBackground()).getCreatedFromResId());
            assertEquals("广告", text(activity, R.id.tv_ad_mark_text));
        }

        NativeResponse logoAd = ad(2, 0);
        // With a logo bitmap and a mark URL the logo image is shown in place of the mark text.
        logoAd.adLogo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        logoAd.adMarkUrl = "file:///mark.png";
        nativeAd.onADLoaded(Collections.singletonList(logoAd));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_ad_mark_logo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_ad_mark_text).getVisibility());

        NativeResponse smallAd = ad(2, 0);
        // The test expects material mode 3 to add nothing to the express container.
        smallAd.materialMode = 3;
        nativeAd.onADLoaded(Collections.singletonList(smallAd));
        FrameLayout container = activity.findViewById(R.id.vivo_express_container);
        assertEquals(0, container.getChildCount());

        activity.findViewById(R.id.vivo_dislike_ad).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.vivo_native_layout).getVisibility());
    }

    @Test
    public void homeKeyThenGameStartOpensTheSplashOnce() {
        // A close-system-dialogs broadcast with reason recentapps leaves the desktop flag unset;
        // only reason homekey sets it.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        idleFor(0);
        assertFalse(DesktopReceiver.onTheDesktop);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idleFor(0);
        assertTrue(DesktopReceiver.onTheDesktop);

        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(game.get()).getNextStartedActivity().getComponent().getClassName());
        // A full stop and restart does not open a second splash.
        game.pause().stop().restart().start().resume();
        assertEquals(null, shadowOf(game.get()).getNextStartedActivity());
    }

    @Test
    public void adLeftPlayingIsReportedUnrewardedTwoSecondsAfterTheGameResumes() {
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayer.sentMessages.clear();
        // As if an ad was still playing when the game went to the background.
        Constants.playingState = true;
        game.pause().resume();
        // At 1.9 s nothing is sent; by 2.1 s the game gets result 11 and the flag is cleared, so
        // the wait is 2 s.
        idleFor(1900);
        assertEquals(0, UnityPlayer.sentMessages.size());
        idleFor(200);
        assertEquals(Collections.singletonList("YMSDK.onResult(11|)"), UnityPlayer.sentMessages);
        assertFalse(Constants.playingState);
        game.pause().resume();
        idleFor(3000);
        assertEquals(1, UnityPlayer.sentMessages.size());
    }

    /**
     * Builds a mode 2, 1280x720 ad with a title and local image URL, no listener, and other fields
     * unset.
     */
    private NativeResponse ad(int adType, int appStatus) {
        NativeResponse ad = new NativeResponse(null);
        ad.materialMode = 2;
        ad.adType = adType;
        ad.appStatus = appStatus;
        ad.title = "title";
        ad.imgUrl = Collections.singletonList("file:///image.png");
        ad.imgDimensions = new int[]{1280, 720};
        return ad;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the simulated clock and runs main-looper tasks due within that span; zero runs only
     * those already due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
