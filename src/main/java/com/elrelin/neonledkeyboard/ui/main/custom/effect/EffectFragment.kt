/*
 * The LED effect page: two sliders for how fast the key colours cycle (speed) and how far they
 * spread (range), as factors of the theme's own values. Releasing a slider, or Apply, saves both
 * factors through ThemeEffectViewModel, which tells the keyboard to reload its theme.
 */
package com.elrelin.neonledkeyboard.ui.main.custom.effect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.EffectFragmentBinding
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BaseFragment
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class EffectFragment : BaseFragment() {
    private lateinit var binding: EffectFragmentBinding
    private lateinit var viewModel: ThemeEffectViewModel

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): View {
        binding = EffectFragmentBinding.inflate(inflater, parent, attachToParent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so it is shared with other fragments of the
        // same activity.
        viewModel = ViewModelProvider(requireActivity()).get(ThemeEffectViewModel::class.java)
        // Both sliders start at the view model's factors, read once when the view is created.
        setupSlider(binding.seekBarSpeed, binding.tvSpeedColor, R.string.effect_speed, viewModel.scaleX)
        setupSlider(binding.seekBarRange, binding.tvRangeColor, R.string.effect_range, viewModel.scaleY)
        binding.btnApply.setOnClickListener { apply() }
    }

    private fun setupSlider(slider: RangeSeekBar, label: TextView, title: Int, factor: Float) {
        // The range is 0.1 to 3.0. A factor of 1.0 leaves the theme's value as it is.
        slider.setRange(MIN_FACTOR, MAX_FACTOR)
        slider.setProgress(factor)
        showFactor(label, title, factor)
        slider.setOnRangeChangedListener(object : OnRangeChangedListener {
            // While dragging, only the label changes; saving waits for onStopTrackingTouch.
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                showFactor(label, title, leftValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // Releasing either slider saves both factors, not just the one that moved.
                apply()
            }
        })
    }

    private fun showFactor(label: TextView, title: Int, factor: Float) {
        // The label shows the factor as a rounded percent: 0.1 shows 10, and 0.256 shows 26.
        label.text = getString(title, Math.round(factor * 100))
    }

    private fun apply() {
        // Both factors are read from each bar's left thumb, the thumb that setProgress moved.
        viewModel.applyScale(binding.seekBarSpeed.leftSeekBar.progress, binding.seekBarRange.leftSeekBar.progress)
    }

    companion object {
        private const val MIN_FACTOR = 0.1f
        private const val MAX_FACTOR = 3f

        @JvmStatic
        fun newInstance() = EffectFragment()
    }
}
