/*
 * Binds a list of X_Quiz to rows of the given layout: getView inflates a row only when no recycled
 * view is passed, fills the number and name texts, and puts the quiz's tag on the row view so a
 * click handler can read it from the view.
 */
package com.quanotia.whowillyoumarry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Shows each X_Quiz's number and name; the row carries the quiz's tag, which C_Quizzes.PlayC
 * reads when the row is tapped.
 */
public class X_QuizListAdapter extends ArrayAdapter<X_Quiz> {

    private int mResource;

    public X_QuizListAdapter(Context context, int resource, ArrayList<X_Quiz> objects) {
        super(context, resource, objects);
        mResource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A null view is inflated with attach false, since the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        X_Quiz quiz = getItem(position);
        ((TextView) convertView.findViewById(R.id.numberTxt)).setText(quiz.getNumber());
        ((TextView) convertView.findViewById(R.id.nameTxt)).setText(quiz.getName());
        // The tag is set on every call because a reused row still holds the tag of the quiz it
        // showed before.
        convertView.setTag(quiz.getTag());
        return convertView;
    }
}
