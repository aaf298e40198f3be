/*
 * Plays a list of bundled audio tracks, with play/pause, stop, next/previous, seek, mute and
 * repeat controls, a banner ad and audio-focus handling. songTitles and songResIds are parallel
 * arrays, and currentIndex selects a track in both. playCurrentSong releases the shared
 * mediaPlayer, builds and starts a new one for currentIndex, then calls refreshPlaybackState,
 * which installs a completion listener that advances to the next index and calls playCurrentSong
 * again. progressUpdater runs on the main-thread handler, copies the player's position into the
 * time labels and the 0..10000 seek bar, and reposts itself every 100 ms only while playing.
 * Because every track change replaces mediaPlayer, all listeners and the updater read the player
 * through the field rather than keeping a reference.
 */
package gardavan.song.fadhel_shaker;

import app.ui.ExitAppListener;
import app.ui.FacebookClickListener;
import app.ui.MinimizeClickListener;
import app.ui.PauseAndOpenListener;
import app.ui.RateClickListener;
import app.ui.SeekBarListener;
import app.ui.Utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public AdView adView;
    public AppCompatSeekBar seekBar;
    public View parentView;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ImageView muteButton;
    public boolean isMuted = false;
    public ImageButton playButton;
    public ImageButton stopButton;
    public TextView currentTitleView;
    public ListView songList;
    /**
     * Index into both songTitles and songResIds; next, prev and the completion listeners wrap it
     * around at either end.
     */
    public int currentIndex = 0; // فهرس الأغنية الحالية
    public ImageView singerImage;
    public GifImageView equalizerView;
    public GifImageView titleView;
    /**
     * Built during field initialisation, so it posts onto the thread that creates the activity,
     * the main thread.
     */
    public final Handler handler = new Handler();
    public LinearLayout pauseLayout;
    public ImageButton repeatButton;
    /**
     * Position i here must name the audio in songResIds[i]; next and prev wrap on
     * songResIds.length but completion wraps on songTitles.length, so both arrays must keep the
     * same length (31 each).
     */
    public final String[] songTitles = {
            "بتوحشيني",
            "يا ترى",
            "معقول إنساك",
            "لو على قلبي",
            "حبيتك",
            "مع السلامة",
            "بديت أطيب",
            "يومي بسنة",
            "يا غايب",
            "سيدي روحي",
            "مأثر في",
            "أنا اشتقتلك",
            "ضحكت الدنيا",
            "الله وأعلم",
            "فاكر لما تقلي",
            "إمبارح بالليل",
            "يا حياة الروح",
            "وافترقنا",
            "ليه الجرح",
            "شبعنا من التمثيل",
            "جوا الروح",
            "كنت مفكر",
            "أخذني معك",
            "بياع القلوب",
            "روح",
            "نسيت أنساك",
            "إلي إنت شايفو",
            "فاكرني نسيتك",
            "هخلي بالي",
            "العام الجديد",
            "بعدا عالبال"
    };
    public final int[] songResIds = {
            R.raw.song1, R.raw.song2, R.raw.song3, R.raw.song4, R.raw.song5,
            R.raw.song6, R.raw.song7, R.raw.song8, R.raw.song9, R.raw.song10,
            R.raw.song11, R.raw.song12, R.raw.song13, R.raw.song14, R.raw.song15,
            R.raw.song16, R.raw.song17, R.raw.song18, R.raw.song19, R.raw.song20,
            R.raw.song21, R.raw.song22, R.raw.song23, R.raw.song24, R.raw.song25,
            R.raw.song26, R.raw.song27, R.raw.song28, R.raw.song29, R.raw.song30,
            R.raw.song31
    };
    public Runnable pendingRefresh;
    public boolean hasPendingCallbacks = false;
    public MediaPlayer mediaPlayer;
    /**
     * 1 loops the current track through setLooping(true); 2 lets a finished track advance. Repetir
     * switches between these two values.
     */
    public int repeatMode = 2; // الوضع الحالي (الافتراضي هو تكرار الكل)
    /**
     * Worked example: at position 30000 ms of a 120000 ms track, progress = 30000 / 120000 * 10000
     * = 2500.
     */
    public final Runnable progressUpdater = new Runnable() {
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentPosition = mediaPlayer.getCurrentPosition();
            totalTimeView.setText(Utils.formatDuration(totalDuration));
            currentTimeView.setText(Utils.formatDuration(currentPosition));
            // progress bar runs on a 0..10000 scale
            seekBar.setProgress((int) ((double) currentPosition / totalDuration * 10000.0));
            // Once paused or stopped, the loop ends here, so every resume path posts the updater
            // again.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };
    public Utils timeFormatter;


    @SuppressLint({"MissingInflatedId", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);

        currentIndex = 0;
        parentView = findViewById(R.id.parent_view);
        seekBar = findViewById(R.id.seek_song_progressbar);
        // Max 10000 matches the scale used by progressUpdater and the seek math below.
        seekBar.setProgress(0);
        seekBar.setMax(10000);
        currentTimeView = findViewById(R.id.tv_song_current_duration);
        totalTimeView = findViewById(R.id.total_duration);

        // A SeekBar keeps one change listener, so the anonymous listener set below replaces this
        // one.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        seekBar.setProgress(0);
        seekBar.setMax(10000);
        timeFormatter = new Utils();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from progressUpdater also lands here, but it runs before the updater
                // reposts itself, so the 100 ms loop carries on.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops updates during a drag so the thumb is not moved under the finger.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(progressUpdater);
                int totalDuration = mediaPlayer.getDuration();
                int progress = seekBar.getProgress();
                // map the 0..10000 progress to whole seconds of the song
                int currentPosition = (int) (progress / 10000.0 * (totalDuration / 1000)) * 1000;
                mediaPlayer.seekTo(currentPosition);
                // Restarts the position display after the seek.
                handler.post(progressUpdater);
            }

        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_itme, R.id.textView_rowitme, songTitles);
        repeatButton = findViewById(R.id.btn_repetir);
        songList = findViewById(R.id.list);
        currentTitleView = findViewById(R.id.item_pos);
        // Stays empty until playCurrentSong sets a title.
        currentTitleView.setText("");

        pauseLayout = findViewById(R.id.puse);
        songList.setAdapter(adapter);

        stopButton = findViewById(R.id.b3);
        playButton = findViewById(R.id.b8);
        muteButton = findViewById(R.id.btn_mute);
        currentTimeView = findViewById(R.id.tv_song_current_duration);
        totalTimeView = findViewById(R.id.total_duration);

        // Prepares the first track without starting it; later track changes replace this player.
        mediaPlayer = MediaPlayer.create(this, songResIds[0]);
        seekBar = findViewById(R.id.seek_song_progressbar);
        equalizerView = findViewById(R.id.equalizer);
        titleView = findViewById(R.id.img_title);
        singerImage = findViewById(R.id.singerImg);

        // playCurrentSong releases this player and starts a fresh one for currentIndex.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                playCurrentSong();
            }
        });

        // Pauses rather than stops, so the position is kept and play resumes from it; the updater
        // ends on its next tick because isPlaying is false.
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.pause();
                equalizerView.setImageResource(R.drawable.eq_off);
                titleView.setImageResource(R.drawable.title_off);
                playButton.setBackgroundResource(R.drawable.ic_playnow);
                singerImage.setImageResource(R.drawable.singer_stop);
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests long-term focus on the music stream; the listener reacts to focus changes on
        // whichever player is in the field at that time.
        audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                switch (focusChange) {
                    // On regaining focus the volume goes back to full, but playback is left paused
                    // until the user presses play.
                    case AudioManager.AUDIOFOCUS_GAIN:
                        // تم الحصول على التركيز على الصوت
                        mediaPlayer.setVolume(1.0f, 1.0f);
                        mediaPlayer.pause();
                        playButton.setBackgroundResource(R.drawable.ic_playnow);
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        // فقدان التركيز على الصوت
                        mediaPlayer.pause();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        // فقدان مؤقت للتركيز على الصوت (مثل تلقي مكالمة هاتفية)
                        mediaPlayer.pause();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // فقدان مؤقت للتركيز على الصوت، لكن يمكن "تخفيض" مستوى الصوت
                        mediaPlayer.setVolume(0.2f, 0.2f);
                        break;
                }
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        songList.setOnItemClickListener(this);

        // Same toggle as playButton; tapping either pauses a playing track or resumes a paused
        // one.
        pauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    equalizerView.setImageResource(R.drawable.eq_pause);
                    titleView.setImageResource(R.drawable.title_puse);
                    playButton.setBackgroundResource(R.drawable.ic_playnow);

                } else {
                    // Posted before start, but it runs only after this click handler returns, when
                    // the player is already playing, so it keeps rescheduling.
                    handler.post(progressUpdater);
                    mediaPlayer.start();
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    equalizerView.setImageResource(R.drawable.eq_on);
                    titleView.setImageResource(R.drawable.title_on);
                    singerImage.setImageResource(R.drawable.singer);

                }
            }
        });

        // Toggles play and pause, swapping the artwork and the button icon to match.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    equalizerView.setImageResource(R.drawable.eq_pause);
                    titleView.setImageResource(R.drawable.title_puse);
                    playButton.setBackgroundResource(R.drawable.ic_playnow);
                } else {
                    handler.post(progressUpdater);
                    mediaPlayer.start();
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                    equalizerView.setImageResource(R.drawable.eq_on);
                    titleView.setImageResource(R.drawable.title_on);
                    singerImage.setImageResource(R.drawable.singer);

                }
            }
        });

    }
    @SuppressLint("WrongConstant")
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(hasPendingCallbacks) {
            hasPendingCallbacks = false;
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        // Stop the progress updater and media player
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.stop();

        // Launch home screen
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);
        moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(0);
        finish();
    }

    /**
     * Toggles repeatMode between 1 and 2. Example: from the default 2 the else branch runs,
     * turning looping on and setting 1. The new mode is applied to the current player at once and
     * is read again by playCurrentSong for each later track.
     */
    public void Repetir(View v) {
        if (repeatMode == 1) {
            // الوضع الحالي هو تكرار الأغنية
            // تحويل إلى تكرار الألبوم

            repeatButton.setBackgroundResource(R.drawable.repeatnoo); // تحديث الأيقونة
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.repeatnoo, findViewById(R.id.repeatnoo));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view); // treats the message to display in the toast
            toast.show();

            // With looping off, the completion listener fires at the end of the track and advances
            // to the next index.
            mediaPlayer.setLooping(false); // Set looping to false for repeat all
            repeatMode = 2;
        } else {
            // الوضع الحالي هو تكرار الألبوم
            // تحويل إلى تكرار الأغنية

            repeatButton.setBackgroundResource(R.drawable.repeat1); // تحديث الأيقونة
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.repeat1, findViewById(R.id.repeat1));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view); // treats the message to display in the toast
            toast.show();

            // While looping, MediaPlayer does not call the completion listener, so the same track
            // repeats instead of advancing.
            mediaPlayer.setLooping(true); // Set looping to true for repeat one
            repeatMode = 1;
        }
    }

    /**
     * Shows the home screen in a new task without pausing the player.
     */
    public void minimizeApp(View view) {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    /**
     * Only flips isMuted and the current player's volume; applyMuteVolume carries the state over
     * to each new player created on track change.
     */
    public void muteUnmute(View view) {
        if (isMuted) {
            mediaPlayer.setVolume(1.0f, 1.0f); // رفع مستوى الصوت
            muteButton.setBackgroundResource(R.drawable.ic_unmute); // تحديث الأيقونة إلى حالة تشغيل الصوت
            isMuted = false;
        } else {
            mediaPlayer.setVolume(0.0f, 0.0f); // كتم الصوت
            muteButton.setBackgroundResource(R.drawable.ic_mute); // تحديث الأيقونة إلى حالة كتم الصوت
            isMuted = true;
        }
    }
    public void next(View view) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        // Wraps from the last index to 0. Example: index 30 becomes 0.
        currentIndex = (currentIndex < songResIds.length - 1) ? currentIndex + 1 : 0;

        // playCurrentSong releases the player stopped above and starts the new index.
        playCurrentSong();
        applyMuteVolume();
        equalizerView.setImageResource(R.drawable.eq_on);
        titleView.setImageResource(R.drawable.title_on);
        singerImage.setImageResource(R.drawable.singer);
        playButton.setBackgroundResource(R.drawable.ic_pause);
        // Scrolls the list so the current row sits 300 px from the top, animated over 800 ms.
        songList.smoothScrollToPositionFromTop(currentIndex, 300, 800); // Scroll to position
    }

    /**
     * super is not called, so back shows this dialog instead of finishing the activity; each
     * button listener gets the activity and the dialog.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);

        Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout facebookButton = dialog.findViewById(R.id.btn_rate);
        LinearLayout homeButton = dialog.findViewById(R.id.btn_home);
        LinearLayout exitButton = dialog.findViewById(R.id.btn_exet);
        LinearLayout rateButton = dialog.findViewById(R.id.btn_post);
        LinearLayout minimiseButton = dialog.findViewById(R.id.btn_minimise);

        dialog.show();
        homeButton.setOnClickListener(new PauseAndOpenListener(this, dialog));
        exitButton.setOnClickListener(new ExitAppListener(this, dialog));
        facebookButton.setOnClickListener(new FacebookClickListener(this, dialog));
        minimiseButton.setOnClickListener(new MinimizeClickListener(this, dialog));
        rateButton.setOnClickListener(new RateClickListener(this, dialog));
    }


    @SuppressLint("ResourceType")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before any player work so that both playCurrentSong and the player created below use
        // the tapped row.
        currentIndex = position;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // After stop, release frees the player, and null makes playCurrentSong skip its own
        // release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playCurrentSong();
        equalizerView.setImageResource(R.drawable.eq_on);
        titleView.setImageResource(R.drawable.title_on);
        singerImage.setImageResource(R.drawable.singer);
        playButton.setBackgroundResource(R.drawable.ic_pause);

        handler.post(progressUpdater);
        songList.smoothScrollToPositionFromTop(currentIndex, 300, 800); // Scroll to position

        // Release previous MediaPlayer instance if already exists
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // A fresh player for the same index, with looping set from repeatMode as in
        // playCurrentSong.
        mediaPlayer = MediaPlayer.create(this, songResIds[currentIndex]);
        mediaPlayer.setLooping(repeatMode == 1);

        mediaPlayer.start();
        applyMuteVolume();

        // Replaces nothing on the released player; this listener belongs only to the new player
        // and, on a normal end, wraps from the last title to 0.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Play the next song when the current one finishes
                currentIndex = (currentIndex < songTitles.length - 1) ? currentIndex + 1 : 0;
                playCurrentSong();
                handler.post(progressUpdater);
            }
        });
    }

    public void prev(View view) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // Wraps from 0 to the last index. Example: index 0 becomes 30.
        currentIndex = (currentIndex > 0) ? currentIndex - 1 : songResIds.length - 1;

        playCurrentSong();
        applyMuteVolume();
        equalizerView.setImageResource(R.drawable.eq_on);
        titleView.setImageResource(R.drawable.title_on);
        singerImage.setImageResource(R.drawable.singer);
        playButton.setBackgroundResource(R.drawable.ic_pause);
        songList.smoothScrollToPositionFromTop(currentIndex, 300, 800); // Scroll to position
    }
    /**
     * Needed after each player is created because a new MediaPlayer starts at full volume whatever
     * isMuted says.
     */
    public final void applyMuteVolume() {
        float volume = isMuted ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }
    /**
     * Reads mediaPlayer directly, so it must run after a player exists; playCurrentSong calls it
     * right after start.
     */
    public final void refreshPlaybackState() {
        singerImage.setImageResource(R.drawable.singer);
        equalizerView.setImageResource(R.drawable.eq_on);
        titleView.setImageResource(R.drawable.title_on);
        applyMuteVolume();

        // Each completion calls playCurrentSong, which calls this method again on the new player,
        // so playback keeps moving track after track and the list follows.
        mediaPlayer.setOnCompletionListener(mp -> {
            currentIndex = (currentIndex < songTitles.length - 1) ? currentIndex + 1 : 0;
            playCurrentSong();
            songList.smoothScrollToPositionFromTop(currentIndex, 300, 800);
        });

        if (mediaPlayer.isPlaying()) {
            // Same 0..10000 formula as progressUpdater, applied once straight away.
            seekBar.setProgress((int) ((double) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * 10000.0));
        }

        if (mediaPlayer.isPlaying()) {
            pendingRefresh = () -> refreshPlaybackState();
        }
    }

    /**
     * Any earlier player is released before the new one is built, so only one exists at a time.
     */
    public final void playCurrentSong() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        try {
            mediaPlayer = MediaPlayer.create(this, songResIds[currentIndex]);
            // Looping under mode 1 stops the completion listener from firing, so the track
            // repeats.
            mediaPlayer.setLooping(repeatMode == 1);
            mediaPlayer.start();
            currentTitleView.setText(songTitles[currentIndex]);
            handler.post(progressUpdater);
            refreshPlaybackState();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException e) {
            e.printStackTrace();
        }
        // Posted whether or not the try block threw.
        handler.post(progressUpdater);
    }

}
