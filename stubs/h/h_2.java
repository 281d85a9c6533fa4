// Stand-in for AndroidX AppCompat AppCompatActivity (minified name): hands on to AppCompatActivity.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
