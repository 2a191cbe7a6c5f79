/*
 * Shows a CardBinding layout as a full-screen dialog on a transparent background. It closes when
 * its action button or image is tapped. inflateBinding must set binding before onActivityCreated
 * reads it.
 */
package app.pages.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.layout3.CardBinding
import app.ui.dialog.binding.BtnDialogFragment

class PageDialogFragment : BtnDialogFragment() {

	companion object {
	}

	private lateinit var binding: CardBinding

	override val layoutHeight : Int get() = ViewGroup.LayoutParams.MATCH_PARENT

	override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

	override fun inflateBinding( inflater : LayoutInflater, group : ViewGroup? ) : CardBinding {
		binding = CardBinding.inflate( inflater, group, false )
		return binding
	}

	override val backgroundDrawable : Drawable get() = ColorDrawable( Color.TRANSPARENT )

	override fun onActivityCreated( savedInstanceState : Bundle? ) {
		super.onActivityCreated( savedInstanceState )

		// dismissAllowingStateLoss lets the dialog close even after the host's state has been
		// saved.
		binding.actionButton.setOnClickListener { dismissAllowingStateLoss() }
		binding.imageView.setOnClickListener { dismissAllowingStateLoss() }
	}

	override fun onDestroyView() {
		// This runs whenever the view is destroyed, so -1 is reported however the dialog was
		// closed.
		notifyResult( -1 )
		super.onDestroyView()
	}
}
