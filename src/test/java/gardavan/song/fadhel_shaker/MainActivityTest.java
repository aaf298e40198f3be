/*
 * Drives MainActivity through Robolectric and checks what the player exposes: the playing flag,
 * the title, button and image drawables, toasts, and the intents it starts. openPlayer gives every
 * song a 10-second length and opens a fresh player for each test. The helpers tap list rows, click
 * buttons by their text and advance the main looper, so completions, delayed updates and queued
 * clicks run.
 */
package gardavan.song.fadhel_shaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.SeekBarListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Never destroys MainActivity: its onDestroy ends the process with System.exit. A phone-sized
 * screen lets the list's smooth scrolls end in time, as they do on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MainActivityTest {
    /**
     * Length every media source reports; idling past it makes the song finish.
     */
    static final int SONG_MS = 10000;
    Application app;
    MainActivity player;

    @Before
    public void openPlayer() {
        // Set before the activity is built, since the first song already plays after setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        app = RuntimeEnvironment.getApplication();
        player = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int drawn(ImageView view) {
        // The resource id the drawable came from, so images are compared by resource rather than
        // by object.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    ShadowMediaPlayer media() {
        return shadowOf(player.mediaPlayer);
    }

    void tap(int position) {
        ListView list = player.findViewById(R.id.list);
        // The row view passed does not pick the song; the position argument does, as the title
        // checks show.
        list.performItemClick(list.getChildAt(0), position, position);
        // Runs the work the click queues on the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(String button) {
        // Finds the button by its label under parent_view, using StartActivityTest's helper.
        StartActivityTest.withText(player.findViewById(R.id.parent_view), button).performClick();
    }

    String title() {
        return ((TextView) player.findViewById(R.id.item_pos)).getText().toString();
    }

    @Test
    public void opensWithBannerListFirstSongAndAudioFocus() {
        assertEquals("Ad banner", ((TextView) player.findViewById(R.id.adView)).getText().toString());
        ListView list = player.findViewById(R.id.list);
        // 31 songs, indexes 0 to 30, which the wrap-around tests rely on.
        assertEquals(31, list.getAdapter().getCount());
        assertEquals(player.songTitles[0], ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(0, player.currentIndex);
        assertEquals(player.songTitles[0], title());
        assertTrue(player.mediaPlayer.isPlaying());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The player asks for full, lasting audio focus when it opens.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, shadowOf(audio).getLastAudioFocusRequest().durationHint);
    }

    @Test
    public void tappedTitlePlays() {
        MediaPlayer before = player.mediaPlayer;
        tap(4);
        // Switching songs releases the old MediaPlayer and uses a new one, so mediaPlayer must be
        // read again after each change.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(player.songTitles[4], title());
        assertEquals(R.drawable.eq_on, drawn(player.equalizerView));
        assertEquals(R.drawable.title_on, drawn(player.titleView));
        assertEquals(R.drawable.singer, drawn(player.singerImage));
        assertEquals(R.drawable.ic_pause, background(player.playButton));
    }

    @Test
    public void playAndPauseToggle() {
        // The first song is already playing, so the first click pauses.
        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.eq_pause, drawn(player.equalizerView));
        assertEquals(R.drawable.title_puse, drawn(player.titleView));
        assertEquals(R.drawable.ic_playnow, background(player.playButton));
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, background(player.playButton));
        // puse toggles playback the same way as playButton.
        player.findViewById(R.id.puse).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.puse).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void stopHaltsAndShowsStoppedImages() {
        tap(2);
        player.stopButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.eq_off, drawn(player.equalizerView));
        assertEquals(R.drawable.singer_stop, drawn(player.singerImage));
        assertEquals(R.drawable.ic_playnow, background(player.playButton));
    }

    @Test
    public void nextAndPrevWrapAround() {
        // Prev from index 0 wraps to 30 and starts playing; Next from 30 wraps back to 0.
        click("Prev");
        assertEquals(30, player.currentIndex);
        assertEquals(player.songTitles[30], title());
        assertTrue(player.mediaPlayer.isPlaying());
        click("Next");
        assertEquals(0, player.currentIndex);
        click("Next");
        assertEquals(player.songTitles[1], title());
    }

    @Test
    public void repeatLoopsOneSongThenAdvancesAgain() {
        tap(4);
        // repeatMode 1 repeats the current song, shown by the repeat1 drawable and a toast whose
        // view has the repeat1 id.
        player.repeatButton.performClick();
        assertEquals(1, player.repeatMode);
        assertEquals(R.drawable.repeat1, background(player.repeatButton));
        assertEquals(R.id.repeat1, ShadowToast.getLatestToast().getView().getId());
        // After one song length, index 4 is still current and playing, so the song looped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS + 500));
        assertEquals(4, player.currentIndex);
        assertTrue(player.mediaPlayer.isPlaying());
        // Looping stays on for a new track, whether it is reached by Next or by a tap.
        click("Next");
        assertTrue(player.mediaPlayer.isLooping());
        tap(4);
        assertTrue(player.mediaPlayer.isLooping());
        // Mode 2 turns looping off, so the song ending after another full length moves on to index
        // 5.
        player.repeatButton.performClick();
        assertEquals(2, player.repeatMode);
        assertEquals(R.drawable.repeatnoo, background(player.repeatButton));
        assertEquals(R.id.repeatnoo, ShadowToast.getLatestToast().getView().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS));
        assertEquals(5, player.currentIndex);
    }

    @Test
    public void muteIsKeptAcrossTracks() {
        // Mute sets the volume to 0, a new track keeps it, and unmute restores 1.
        player.muteButton.performClick();
        assertEquals(R.drawable.ic_mute, background(player.muteButton));
        click("Next");
        assertEquals(0f, media().getLeftVolume(), 0f);
        player.muteButton.performClick();
        assertEquals(1f, media().getLeftVolume(), 0f);
        assertEquals(R.drawable.ic_unmute, background(player.muteButton));
    }

    @Test
    public void seekGoesToTheWholeSecondAndTimesShow() {
        player.playButton.performClick();
        SeekBar bar = player.seekBar;
        // Example: a drop at 5550 ms lands on 5000, the whole second below; the bar then reads
        // 5000 and the time labels 0:05 and 0:10.
        bar.setProgress(5550);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, player.mediaPlayer.getCurrentPosition());
        assertEquals("0:05", player.currentTimeView.getText().toString());
        assertEquals("0:10", player.totalTimeView.getText().toString());
        assertEquals(5000, bar.getProgress());
        SeekBarListener drag = new SeekBarListener(player);
        // A drag started by touch leaves progressUpdater off the handler, so no scheduled update
        // moves the bar during the drag.
        drag.onStartTrackingTouch(bar);
        drag.onProgressChanged(bar, 2000, true);
        assertFalse(player.handler.hasCallbacks(player.progressUpdater));
    }

    @Test
    public void finishedSongAdvancesAndLastWrapsToFirst() {
        // The last song finishing wraps to index 0, and the next finish moves on to 1.
        tap(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS + 500));
        assertEquals(0, player.currentIndex);
        assertEquals(player.songTitles[0], title());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS + 500));
        assertEquals(player.songTitles[1], title());
    }

    @Test
    public void audioFocusChangesPauseAndDuck() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        tap(1);
        // A transient loss pauses, and a duck lowers the volume to 0.2.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.mediaPlayer.isPlaying());
        player.playButton.performClick();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, media().getLeftVolume(), 0f);
        // Regaining focus restores volume 1 but does not resume a song paused by the earlier loss,
        // so the play icon stays.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, media().getLeftVolume(), 0f);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_playnow, background(player.playButton));
        player.playButton.performClick();
        // EMULATE makes the shadow answer calls made in a wrong state as a real MediaPlayer would,
        // so the permanent-loss path is held to real state rules.
        media().setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.mediaPlayer.isPlaying());
        // After a permanent loss, a click starts playback again.
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
    }

    Dialog back() {
        // Back opens the menu dialog instead of leaving; the dialog is read back as the latest one
        // shown.
        player.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    Intent next() {
        // Takes the oldest started intent not yet read, so each check sees the intent of the click
        // just made.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void backOffersHomeFacebookMinimiseAndRate() {
        tap(3);
        Dialog dialog = back();
        // Home stops playback, dismisses the dialog and starts startActivity.
        dialog.findViewById(R.id.btn_home).performClick();
        assertEquals(startActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(player.mediaPlayer.isPlaying());
        assertFalse(dialog.isShowing());
        // btn_rate and btn_post each start an intent carrying a URI, and btn_minimise starts one
        // with the home category.
        back().findViewById(R.id.btn_rate).performClick();
        assertEquals("https://www.facebook.com/ExamplePage", next().getDataString());
        back().findViewById(R.id.btn_minimise).performClick();
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
        back().findViewById(R.id.btn_post).performClick();
        assertEquals("market://details?id=gardavan.song.fadhel_shaker", next().getDataString());
        // None of these menu actions finishes the player.
        assertFalse(player.isFinishing());
    }

    @Test
    public void exitClosesThePlayerTowardsItsOnDestroy() {
        Dialog dialog = back();
        // Only finishing is checked, so the process-ending onDestroy never runs.
        dialog.findViewById(R.id.btn_exet).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(player.isFinishing());
    }
}
