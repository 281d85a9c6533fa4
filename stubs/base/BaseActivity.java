// Stand-in for AndroidX AppCompat AppCompatActivity (another name): hands on to h.h_2.
package base;

import h.h_2;

public class BaseActivity extends h_2 {
}
