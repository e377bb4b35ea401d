/*
 * An activity whose only content is the error screen, set once in onCreate.
 */
package com.callevik.uniqunits.presentation.activities

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class ErrorActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(content = errorActivityLambda)
    }

}
