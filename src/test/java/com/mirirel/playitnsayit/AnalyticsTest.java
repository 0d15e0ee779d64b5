/*
 * Robolectric tests that read log lines written under the agent's tag to see which calls reach the
 * analytics SDK. They check that the application's statistician is the StatisticianImpl singleton
 * and that initialization logged its configuration. They also check that activity resume and pause
 * are reported with the class name, and that login, page and event calls each map onto one agent
 * call.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mirirel.analytics.StatisticianImpl;
import com.mirirel.interfacelayer.analytics.IStatistician;
import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.view.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** What the app tells the analytics SDK (its stand-in logs each call under "MobclickAgent"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class AnalyticsTest {

    // Analytics
    @Test
    public void activityResumeAndPauseAreTimed() {
        assertSame(StatisticianImpl.getInstance(), MyApplication.getAnalysis());
        // The first UMConfigure line must carry the configured app key and channel.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").get(0).msg.contains("appkey=YOUR_ANALYTICS_APP_KEY channel=huawei"));
        // setup() drives the activity through resume, and pause() adds the matching report.
        Robolectric.buildActivity(WelcomeActivity.class).setup().pause();
        String name = WelcomeActivity.class.getName();
        assertEquals(List.of("onResume " + name, "onPause " + name), agentLog());
    }

    @Test
    public void loginPagesAndEventsReachTheAgent() {
        IStatistician analysis = MyApplication.getAnalysis();
        Context context = RuntimeEnvironment.getApplication();
        analysis.userLogin("tom", "qq");
        analysis.userLogout("tom", "qq");
        analysis.pageJumpIn("words");
        analysis.pageJumpOut("words");
        analysis.eventCount(context, "tap", Map.of("word", "cat"));
        analysis.eventAnalysis(context, "play", Map.of("word", "dog"), 3);
        // Logout is expected to reach the agent without the id or provider.
        assertEquals(List.of("onProfileSignIn id=tom provider=qq", "onProfileSignOff", "onPageStart words", "onPageEnd words",
                "onEvent tap {word=cat}", "onEventValue play {word=dog} value=3"), agentLog());
    }

    private static List<String> agentLog() {
        // Keeps only the message text for the agent tag, in logging order.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
