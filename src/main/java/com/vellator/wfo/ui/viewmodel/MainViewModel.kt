/*
 * Declares a ViewModel that has no state or methods of its own.
 */
package com.vellator.wfo.ui.viewmodel

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

}
