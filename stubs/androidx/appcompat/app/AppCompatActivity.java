package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for the app-compat base activity: the screens call only android.app.Activity's members. */
public class AppCompatActivity extends Activity {
}
