// Stand-in for AppCompat's activity; it also does what FirebaseInitProvider does at app start (see FirebaseApp).
package compat;

import android.os.Bundle;

import firebase.FirebaseApp;

public class AppCompatActivity extends fragment.FragmentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirebaseApp.initializeApp(this);
    }
}
