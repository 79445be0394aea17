package app.sdk

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Starts the SDKs the app reports to: Firebase, with the project settings in the app's resources
 * (as the Google services step writes them).
 */
object SdkInitializer {
    fun init(app: Application) {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }
}
