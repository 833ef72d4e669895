/*
 * Drives a paged two-choice song quiz in which each VideoBean supplies comma- or
 * semicolon-separated options, an audio source and the right answer. Its isAnswer field (0
 * unanswered, 1 first chosen, 2 second chosen) and its isPlay field hold per-item state that
 * binding and click handlers both read and write. Binding redraws the answer views from isAnswer,
 * so recycled views show the stored choice. The answer handlers set isAnswer once, colour the pick
 * and report right or wrong through AnswerListener. The answered and correct counters in
 * PrefsUtils are only read here, and the disc image toggles AudioPlayer.
 */
package com.solvotor.shortvideo.greathit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.greathit.R
import com.solvotor.shortvideo.greathit.VideoBean
import com.obraren.tool.utils.PrefsUtils
import unnamed.AudioPlayer

class SongGuessingPageAdapter : RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {

    private val items = ArrayList<VideoBean>()
    /**
     * Optional single receiver of answer results. With none set, taps still mark and colour the
     * item but report nothing.
     */
    private var listener: AnswerListener? = null
    /**
     * Time of the last accepted answer tap, shared by every row, so a tap on any row within 1000
     * ms of it is ignored.
     */
    private var lastClickTime = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflate = inflater.inflate(R.layout.song_guessing_page_item, parent, false)
        return viewHolder(inflate)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the backing list itself rather than a copy, so callers see later additions and
     * isAnswer or isPlay changes.
     */
    fun getItems(): List<VideoBean> = items

    /**
     * ArrayList indexing throws IndexOutOfBoundsException for a position outside 0 until
     * itemCount.
     */
    fun getItem(position: Int): VideoBean = items[position]

    fun addItems(list: List<VideoBean>) {
        val count = items.size
        items.addAll(list)
        // Notifies only the appended range, starting at the old size, so existing pages are not
        // rebound.
        notifyItemRangeInserted(count, list.size)
    }

    fun setListener(listener: AnswerListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val options = items[position].options
        // Either delimiter splits, so "A,B" and "A;B" both give two options. With fewer than two
        // parts, the answer texts keep whatever the holder showed before.
        val split = options.split(",", ";")
        if (split.size >= 2) {
            holder.firstAnswerView.text = split[0]
            holder.secondAnswerView.text = split[1]
        }
        // Each bind shows the paused disc image whatever the item's isPlay value is.
        holder.cdImage.setImageResource(R.mipmap.img_cd_pause)
        holder.rightNumView.text = "猜对数:" + PrefsUtils.getInt("key_greathit_answer_right_num", 0)
        // The question number is the stored answered count plus one, so 4 answered shows 5.
        holder.questionNumView.text = (PrefsUtils.getInt("key_greathit_answer_num", 0) + 1).toString()
        // Every branch sets colour, icon and background on both answer views, so a recycled holder
        // carries nothing over from another item. The chosen side gets white text and a right or
        // wrong background, and the other side is reset to normal.
        if (items[position].isAnswer == 1) {
            holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
            // The == operator here is equals on the CharSequence, so the split option must match
            // answer exactly, including any spaces around the delimiter.
            if (holder.firstAnswerView.text == items[position].answer) {
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else if (items[position].isAnswer == 2) {
            holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswerView.text == items[position].answer) {
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else {
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.visibility = View.GONE
            holder.secondCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }

        // Taps toggle on isPlay. Starting marks the item playing and passes a callback that
        // restores the paused image, clears isPlay and releases the player, while a second tap
        // pauses instead.
        holder.cdImage.setOnClickListener {
            if (!items[position].isPlay) {
                holder.cdImage.setImageResource(R.mipmap.img_cd_play)
                items[position].isPlay = true
                AudioPlayer.play(items[position].sourceUrl, {
                    // 音乐播放器监听器
                    holder.cdImage.setImageResource(R.mipmap.img_cd_pause)
                    items[position].isPlay = false
                    AudioPlayer.release()
                }, true)
            } else {
                AudioPlayer.pause()
                holder.cdImage.setImageResource(R.mipmap.img_cd_pause)
                items[position].isPlay = false
            }
        }

        holder.firstAnswerView.setOnClickListener {
            // Rejected if within 1000 ms of the last accepted tap on any row, or if the item
            // already has an answer, so each question accepts one choice.
            if (System.currentTimeMillis() - lastClickTime < 1000 || items[position].isAnswer != 0)
                return@setOnClickListener
            lastClickTime = System.currentTimeMillis()
            // At 100 or more answered, a toast is shown but the choice is still recorded and
            // coloured. Only the listener calls below are skipped.
            if (PrefsUtils.getInt("key_greathit_answer_num", 0) >= 100) {
                ToastUtils.showSingleToast(holder.itemView.context, "题目已答完")
            }
            // Stored on the item so later binds redraw this choice and further taps on either
            // answer are rejected.
            items[position].isAnswer = 1
            holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.firstAnswerView.text == items[position].answer) {
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
                if (PrefsUtils.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onRightAnswer(position)
                }
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                if (PrefsUtils.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onWrongAnswer(position)
                }
            }
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }

        holder.secondAnswerView.setOnClickListener {
            // Mirrors the first-answer handler, with isAnswer 2 and the two views swapped.
            if (System.currentTimeMillis() - lastClickTime < 1000 || items[position].isAnswer != 0)
                return@setOnClickListener
            lastClickTime = System.currentTimeMillis()
            if (PrefsUtils.getInt("key_greathit_answer_num", 0) >= 100) {
                ToastUtils.showSingleToast(holder.itemView.context, "题目已答完")
            }
            items[position].isAnswer = 2
            holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswerView.text == items[position].answer) {
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
                if (PrefsUtils.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onRightAnswer(position)
                }
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                if (PrefsUtils.getInt("key_greathit_answer_num", 0) < 100) {
                    listener?.onWrongAnswer(position)
                }
            }
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }
    }

    /**
     * Looks up each child view once per holder, so binds only reassign text, colours and
     * listeners.
     */
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstAnswerView = itemView.findViewById<TextView>(R.id.tv_answer_first)
        val secondAnswerView = itemView.findViewById<TextView>(R.id.tv_answer_second)
        val questionNumView = itemView.findViewById<TextView>(R.id.tv_question_num)
        val rightNumView = itemView.findViewById<TextView>(R.id.tv_right_num)
        val firstCorrectIcon = itemView.findViewById<ImageView>(R.id.iv_correct_first)
        val secondCorrectIcon = itemView.findViewById<ImageView>(R.id.iv_correct_second)
        val cdImage = itemView.findViewById<ImageView>(R.id.iv_cd_img)
    }

    /**
     * Receives the position of the answered item. Each item reports at most once because isAnswer
     * blocks repeat taps, and only while the stored answered count is below 100.
     */
    interface AnswerListener {

        fun onRightAnswer(position: Int)

        fun onWrongAnswer(position: Int)
    }
}
