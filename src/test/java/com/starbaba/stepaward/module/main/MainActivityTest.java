/*
 * Starts MainActivity under Robolectric and drives its two lists: the guessing pager (child 0 of
 * the root layout) and the practice list (child 1). The tests check answer colours and the
 * PrefsUtils counters, the 100-answer cap, CD play and pause with fake media lengths, and the
 * practice flow through PractiseAct.
 */
package com.starbaba.stepaward.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tool.utils.PrefsUtils;
import com.solvotor.shortvideo.greathit.R;
import com.solvotor.shortvideo.greathit.VideoBean;
import com.solvotor.shortvideo.greathit.activity.PractiseAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** The practice list and the song-guessing pages as the launcher shows them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private RecyclerView list(int index) {
        // The content frame's only child is the vertical LinearLayout that MainActivity builds,
        // whose children are the pager and the practice list.
        ViewGroup root = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        return (RecyclerView) root.getChildAt(index);
    }

    private View row(int list, int position) {
        // Only rows bound on screen have a view holder, so callers scroll and idle the looper
        // first before asking for a position that was off screen.
        return list(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Registers a fake length for the song URL with that id, so ShadowMediaPlayer prepares it at
     * once and completes playback after millis of looper time.
     */
    private static void songLasts(int id, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/songs/" + id + ".mp3"),
                new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    @Test
    @SuppressWarnings({"unchecked", "deprecation"})
    public void practiseItemOpensPractiseActWhichMarksTheSongLearned() {
        controller.setup().visible();
        View second = row(1, 1);
        assertEquals("2", text(second, R.id.tv_num));
        assertEquals("第二首", text(second, R.id.tv_title));
        // The second practice row shows number 2, not its position 1.
        assertEquals("去完成", text(second, R.id.tv_go_next));

        // Tapping the row's button starts PractiseAct with the whole list of 3 songs and the
        // tapped position.
        second.findViewById(R.id.tv_go_next).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PractiseAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, ((List<VideoBean>) intent.getSerializableExtra("bean")).size());
        assertEquals(1, intent.getIntExtra("position", -1));

        // Song id 2 lasts 3 s; the main screen is paused before PractiseAct starts, as Android
        // would do.
        songLasts(2, 3000);
        controller.pause();
        Robolectric.buildActivity(PractiseAct.class, intent).setup();
        // 4 s of looper time lets the 3 s song finish, so PractiseAct's completion callback stores
        // key_is_learn_song2 as true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Resuming refreshes the practice list through onResume; only row 1 changes to done, and
        // row 0 still reads 去完成.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已完成", text(row(1, 1), R.id.tv_go_next));
        assertEquals("去完成", text(row(1, 0), R.id.tv_go_next));
    }

    @Test
    public void rightChoiceIsColouredAndCountedAndAQuickSecondTapIsDropped() {
        controller.setup().visible();
        View page = row(0, 0);
        assertEquals("春风", text(page, R.id.tv_answer_first));
        assertEquals("夏雨", text(page, R.id.tv_answer_second));

        TextView first = page.findViewById(R.id.tv_answer_first);
        // A right tap turns the option text white on a green background, shows the tick for that
        // option and raises both counters to 1.
        first.performClick();
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(0xFF2E7D32, ((GradientDrawable) first.getBackground()).getColor().getDefaultColor());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_correct_first).getVisibility());
        assertEquals(1, PrefsUtils.getInt("key_greathit_answer_right_num", 0));
        assertEquals(1, PrefsUtils.getInt("key_greathit_answer_num", 0));

        // Scrolling to page 1 and idling binds its row before its second option is tapped.
        list(0).scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        row(0, 1).findViewById(R.id.tv_answer_second).performClick();
        // The tap that follows right after the first answer is dropped, so the total stays at 1.
        assertEquals(1, PrefsUtils.getInt("key_greathit_answer_num", 0));
    }

    @Test
    public void wrongChoiceIsColouredAndCountedAsAnAnswerOnly() {
        controller.setup().visible();
        TextView second = row(0, 0).findViewById(R.id.tv_answer_second);
        // A wrong tap gets a red background and no tick; only the total counter goes up.
        second.performClick();
        assertEquals(0xFFC62828, ((GradientDrawable) second.getBackground()).getColor().getDefaultColor());
        assertEquals(View.GONE, row(0, 0).findViewById(R.id.iv_correct_second).getVisibility());
        assertEquals(0, PrefsUtils.getInt("key_greathit_answer_right_num", 0));
        assertEquals(1, PrefsUtils.getInt("key_greathit_answer_num", 0));
    }

    @Test
    public void atOneHundredAnswersTheToastShowsAndNothingIsCounted() {
        controller.setup().visible();
        // A total of 100 before the tap hits the cap: a toast shows and neither counter moves.
        PrefsUtils.putInt("key_greathit_answer_num", 100);
        row(0, 0).findViewById(R.id.tv_answer_first).performClick();
        assertEquals("题目已答完", ShadowToast.getTextOfLatestToast());
        assertEquals(100, PrefsUtils.getInt("key_greathit_answer_num", 0));
        assertEquals(0, PrefsUtils.getInt("key_greathit_answer_right_num", 0));
    }

    @Test
    public void cdTapPlaysTheSongAndASecondTapPausesIt() {
        songLasts(1, 3000);
        controller.setup().visible();
        ImageView cd = row(0, 0).findViewById(R.id.iv_cd_img);
        // The first tap plays, and the CD shows the play image.
        cd.performClick();
        assertEquals(R.mipmap.img_cd_play, shadowOf(cd.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A tap after 1 s pauses, and the CD shows the pause image.
        cd.performClick();
        assertEquals(R.mipmap.img_cd_pause, shadowOf(cd.getDrawable()).getCreatedFromResId());

        cd.performClick();
        // A third tap plays again; 4 s of looper time runs past the 3 s song, so playback
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the song played to its end: the CD shows pause again and a tap plays it anew
        assertEquals(R.mipmap.img_cd_pause, shadowOf(cd.getDrawable()).getCreatedFromResId());
        cd.performClick();
        assertEquals(R.mipmap.img_cd_play, shadowOf(cd.getDrawable()).getCreatedFromResId());
    }
}
