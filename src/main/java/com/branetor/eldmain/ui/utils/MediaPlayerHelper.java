/*
 * Plays the raw alert sound through one shared MediaPlayer, either once or a given number of times
 * in a row. getInstance creates a single helper for the process on first use. The play methods do
 * nothing while isPlaying is set. startPlay builds a player and prepares it asynchronously, and
 * playback begins in the prepared callback. A completion listener then either restarts playback or
 * calls releasePlayer, which clears isPlaying and frees the player and the file descriptor.
 */
package com.branetor.eldmain.ui.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.branetor.eldmain.R;

import java.io.IOException;

public class MediaPlayerHelper {

    private MediaPlayer mediaPlayer;

    private AssetFileDescriptor sound;
    /**
     * Counts finished plays in repeat mode and is reset to 0 when a run ends.
     */
    private int counter = 0;

    /**
     * Set in startPlay and cleared in releasePlayer, so a new alert is ignored while one is
     * playing.
     */
    private boolean isPlaying = false;

    private static MediaPlayerHelper instance = null;

    protected MediaPlayerHelper() {
    }

    public void playAlert(Context context) {
        if (!isPlaying) {
            startPlay(context);
            mediaPlayer.setOnCompletionListener(mp -> {
                releasePlayer();
            });
        }
    }

    public static synchronized MediaPlayerHelper getInstance() {
        if (null == instance) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    public void playAlertWithRepeats(Context context, int duration) {
        if (!isPlaying) {
            startPlay(context);
            mediaPlayer.setOnCompletionListener(mp -> {
                counter++;
                // With duration 3, the first two completions raise counter to 1 and 2 and restart
                // playback. The third raises it to 3 and releases the player, giving three plays
                // in total.
                if (counter < duration) {
                    mediaPlayer.start();
                } else {
                    counter = 0;
                    releasePlayer();
                }
            });
        }
    }

    private void startPlay(Context context) {
        if (context != null) {
            try {
                // Set before the player exists, so a second call that arrives during preparation
                // is already blocked.
                isPlaying = true;
                mediaPlayer = new MediaPlayer();
                sound = context.getResources().openRawResourceFd(R.raw.hos_alert);
                mediaPlayer.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getDeclaredLength());
                // The descriptor can be closed once setDataSource returns, because the player has
                // already taken the source.
                sound.close();
                mediaPlayer.prepareAsync();
                // prepareAsync returns before the player is ready, so start has to wait for this
                // callback.
                mediaPlayer.setOnPreparedListener(mp -> {
                    mp.start();

                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void releasePlayer() {
        // The null check means a second release call does nothing.
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            try {
                if(sound != null) {
                    sound.close();
                    sound = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
