package com.solvotor.shortvideo.greathit

import java.io.Serializable

/**
 * One song: two guessing options separated by a comma or semicolon, the right answer, and where
 * to play it.
 */
class VideoBean(
    val id: Int,
    val title: String,
    val options: String,
    val answer: String,
    val sourceUrl: String
) : Serializable {

    /** 0 is unanswered, 1 is first option chosen, 2 is second chosen. */
    var isAnswer = 0

    /** Whether the song plays on its guessing page. */
    var isPlay = false
}
