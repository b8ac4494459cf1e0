package com.ym.crackgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ht.llxxl.toutiao.R;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.YMSDK;
import com.ym.sdk.ymad.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void healthScreenShowsTheCopyrightLinesWithoutAPositioningAnswerThenStartsTheGame() {
        Activity health = null;
        // A new health screen is built for each ydk, and the checks after the loop use the last
        // one, built with 103.
        for (String ydk : new String[]{"99", "", "404", "103"}) {
            // Whether the block is shown follows the static YMSDK.ydk, so it is set before each
            // build.
            YMSDK.ydk = ydk;
            health = Robolectric.buildActivity(HealthActivity.class).setup().get();
            boolean shown = health.findViewById(R.id.soft_company_linearLayout).getVisibility() == View.VISIBLE;
            assertEquals("ydk " + ydk, !"99".equals(ydk), shown);
        }
        assertEquals("著作权人：示例网络科技有限公司",
                ((TextView) health.findViewById(R.id.health_soft_tv)).getText().toString());
        // Idling 2400 ms and then 100 more places the game's start between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(health).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(health).getNextStartedActivity().getComponent().getClassName());
        // The health screen finishes itself once it has started the game.
        assertTrue(health.isFinishing());
    }

    @Test
    public void gameScreenJoinsTheFrameworkAndShowsOneLoadingDialogForFiveSeconds() {
        // sentMessages is static, so it is cleared to drop messages from earlier tests.
        UnityPlayer.sentMessages.clear();
        YMSDK.ydk = "99";
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertSame(game, YMSDK.getInstance().getContext());
        // Code and text are joined by a bar, as YMSDK.onResult builds the message.
        assertTrue(UnityPlayer.sentMessages.contains("YMSDK.onResult(12|1,99)"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // A second bar on the same activity checks that one bar shows at most one dialog at a
        // time.
        LoadingProgressBar bar = new LoadingProgressBar();
        bar.showLoadingView(game);
        int shownDialogs = ShadowDialog.getShownDialogs().size();
        // A call while this bar's dialog is showing adds no dialog.
        bar.showLoadingView(game);
        assertEquals(shownDialogs, ShadowDialog.getShownDialogs().size());
        // After five seconds both the screen's dialog and this bar's dialog are closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(loading.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once its dialog has closed, the same bar can show again, adding exactly one dialog.
        bar.showLoadingView(game);
        assertEquals(shownDialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void exitAsksForConfirmationOnlyOffVivoAndOppoChannels() {
        // The game screen is built first, so YMSDK holds its activity when exit runs.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        YMSDK.getInstance().exit();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Constants.variantDesc is static and shared, so the old value is restored in finally even
        // if exit throws.
        String variantDesc = Constants.variantDesc;
        Constants.variantDesc = Constants.DESC_TAP_TAP;
        try {
            YMSDK.getInstance().exit();
        } finally {
            Constants.variantDesc = variantDesc;
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The looper is idled after the click so that any work the click posted runs before the
        // check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
