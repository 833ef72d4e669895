/*
 * Builds the main screen in code: a horizontal, page-snapping list of guessing pages above a
 * vertical practice list, both fed from one read of songs.json. The activity serves as the
 * guessing adapter's answer listener and keeps two answer counters in PrefsUtils. It releases the
 * shared AudioPlayer when destroyed.
 */
package com.starbaba.stepaward.module.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tool.utils.PrefsUtils;
import com.solvotor.shortvideo.greathit.VideoBean;
import com.solvotor.shortvideo.greathit.adapter.PractiseAdapter;
import com.solvotor.shortvideo.greathit.adapter.SongGuessingPageAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.AudioPlayer;

/**
 * 首页：猜歌页和练习列表，歌曲来自 assets/songs.json
 */
public class MainActivity extends Activity implements SongGuessingPageAdapter.AnswerListener {

    private final PractiseAdapter practiseAdapter = new PractiseAdapter();
    private final SongGuessingPageAdapter guessingAdapter = new SongGuessingPageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<VideoBean> songs = readSongs();

        RecyclerView guessingPages = new RecyclerView(this);
        guessingPages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Snaps each fling to a single guessing page, so the horizontal list behaves as a pager.
        new PagerSnapHelper().attachToRecyclerView(guessingPages);
        guessingAdapter.setListener(this);
        // Both adapters receive the same list object that readSongs returned.
        guessingAdapter.addItems(songs);
        guessingPages.setAdapter(guessingAdapter);

        RecyclerView practiseList = new RecyclerView(this);
        practiseList.setLayoutManager(new LinearLayoutManager(this));
        practiseAdapter.addItems(songs);
        practiseList.setAdapter(practiseAdapter);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 on both children splits the screen height equally between the
        // pager and the list.
        root.addView(guessingPages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(practiseList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从练习页回来时刷新完成状态
        practiseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // AudioPlayer holds one static player, so releasing it here stops any song still playing.
        AudioPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onRightAnswer(int position) {
        addOne("key_greathit_answer_right_num");
        addOne("key_greathit_answer_num");
    }

    @Override
    public void onWrongAnswer(int position) {
        addOne("key_greathit_answer_num");
    }

    private static void addOne(String key) {
        // Read-modify-write with a default of 0; apply makes the new value visible to the next
        // getInt at once, so back-to-back calls count correctly.
        PrefsUtils.putInt(key, PrefsUtils.getInt(key, 0) + 1);
    }

    private List<VideoBean> readSongs() {
        List<VideoBean> songs = new ArrayList<>();
        // try-with-resources closes the asset stream even when parsing throws.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("songs.json"), StandardCharsets.UTF_8))) {
            // The whole file is joined into one string before parsing, because JSONArray needs the
            // complete text.
            JSONArray array = new JSONArray(reader.lines().collect(Collectors.joining("\n")));
            for (int i = 0; i < array.length(); i++) {
                JSONObject song = array.getJSONObject(i);
                // Every field is required: a missing key or a wrong type throws JSONException.
                songs.add(new VideoBean(song.getInt("id"), song.getString("title"), song.getString("options"),
                        song.getString("answer"), song.getString("sourceUrl")));
            }
        } catch (IOException | JSONException e) {
            // Any read or parse failure ends onCreate with this exception instead of showing a
            // partial list; an empty array yields an empty list.
            throw new IllegalStateException("歌曲数据读取失败", e);
        }
        return songs;
    }
}
