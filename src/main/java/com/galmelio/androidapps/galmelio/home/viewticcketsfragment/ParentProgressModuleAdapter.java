/*
 * Binds one row per module, whose reSteps list gets its own StepsAdapter. Each bind parses the
 * module's progress array into step items afresh and sets a new layout manager and adapter. A
 * recycled row therefore keeps nothing of the module it showed before. The inner steps adapter
 * uses the outer context both to inflate step rows and to start the view Intent of an action
 * button.
 */
package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.databinding.ItemProgressStepBinding;
import com.galmelio.androidapps.galmelio.databinding.ProgressModuleItemBinding;
import com.galmelio.androidapps.galmelio.modal.ProgressModuleItem;
import com.galmelio.androidapps.galmelio.modal.ProgressModuleStepItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The "progress" modules of the tickets screen: one block per module (its title and its steps),
 * each step with its indicator, title, subtitle and an optional action button opening a link.
 */
public class ParentProgressModuleAdapter extends RecyclerView.Adapter<ParentProgressModuleAdapter.ModuleHolder> {

    /**
     * Kept by reference, not copied; later changes to it show only after a notify call.
     */
    private final List<ProgressModuleItem> modules;
    private final Context context;

    public ParentProgressModuleAdapter(List<ProgressModuleItem> modules, Context context) {
        this.modules = modules;
        this.context = context;
    }

    @NonNull
    @Override
    public ModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Module rows inflate ItemProgressStepBinding, which holds tvTitle and the reSteps list;
        // step rows use ProgressModuleItemBinding.
        return new ModuleHolder(ItemProgressStepBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleHolder holder, int position) {
        final ProgressModuleItem module = modules.get(position);
        holder.binding.tvTitle.setText(module.getTitle());
        final List<ProgressModuleStepItem> steps = new ArrayList<>();
        // getProgress must not be null here, or length throws; entries that are not objects are
        // skipped, e.g. three objects and one string give three steps.
        final JSONArray progress = module.getProgress();
        for (int i = 0; i < progress.length(); i++) {
            final JSONObject step = progress.optJSONObject(i);
            if (step != null) {
                steps.add(new ProgressModuleStepItem(step));
            }
        }
        // Both are replaced on every bind, so a recycled row shows only this module's steps.
        holder.binding.reSteps.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.reSteps.setAdapter(new StepsAdapter(steps));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    static class ModuleHolder extends RecyclerView.ViewHolder {
        final ItemProgressStepBinding binding;

        ModuleHolder(ItemProgressStepBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class StepsAdapter extends RecyclerView.Adapter<StepHolder> {
        private final List<ProgressModuleStepItem> steps;

        StepsAdapter(List<ProgressModuleStepItem> steps) {
            this.steps = steps;
        }

        @NonNull
        @Override
        public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the outer adapter's context, which is also the one that starts the
            // action's Intent.
            return new StepHolder(ProgressModuleItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StepHolder holder, int position) {
            final ProgressModuleStepItem step = steps.get(position);
            holder.binding.txtProgressStep.setText(step.getStepIndicator());
            holder.binding.txtTitle.setText(step.getTitle());
            holder.binding.txtSubtitle.setText(step.getSubtitle());
            // The line joining a step to the next one is not drawn after the last step.
            holder.binding.limit.setVisibility(position == steps.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            final JSONObject action = step.getAction();
            // optString gives an empty string for a missing "url", so an action without one hides
            // the button just as a missing action does.
            final String url = action != null ? action.optString("url") : "";
            if (action != null && !url.isEmpty()) {
                holder.binding.btnAction.setVisibility(View.VISIBLE);
                holder.binding.btnAction.setText(action.optString("title"));
                // The url is captured at this bind; the listener is set again on every bind
                // because rows are recycled.
                holder.binding.btnAction.setOnClickListener(v ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
            } else {
                holder.binding.btnAction.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled row from opening the link of a step it
                // showed before.
                holder.binding.btnAction.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }
    }

    static class StepHolder extends RecyclerView.ViewHolder {
        final ProgressModuleItemBinding binding;

        StepHolder(ProgressModuleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
