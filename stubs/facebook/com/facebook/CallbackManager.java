// Stand-in for the Facebook SDK's CallbackManager. The stand-ins deliver their results on the
// main looper themselves, so onActivityResult has nothing to route and returns false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
