/*
 * Declares a card adapter built on BaseCardAdapter that holds a replaceable, nullable
 * DialogManager.
 */
package com.prilelor.livevoice.ui.adapter

import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.uikit.view.cardbase.BaseCardAdapter

class BadgeCardAdapter(private var dataSource: DialogManager?) : BaseCardAdapter()
