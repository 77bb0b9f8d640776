/*
 * Wraps the view tree of the fragment_line_chart_report layout: a ConstraintLayout root holding a
 * LineChartView and a title TextView. inflate builds the tree and calls bind. bind checks the two
 * ids in a fixed order and either builds the binding or throws naming the first one not found.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.ui.view.chart.LineChartView;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.fragment_line_chart_report.
 */
public final class FragmentLineChartReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final TextView tvTitle;

  private FragmentLineChartReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChartView lineChart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineChartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-derived layout params. The
    // returned view is still the root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_line_chart_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineChartReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so a failed lookup leaves it holding the id that
      // failed. For example, if lineChart is found and tv_title is not, the message ends with a
      // name of the form package:id/tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLineChartReportBinding((ConstraintLayout) rootView, lineChart, tvTitle);
    }
    // Reached only through a break, so id is always set here; getResourceName turns it into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
