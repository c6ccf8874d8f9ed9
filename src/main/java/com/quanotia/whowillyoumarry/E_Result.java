package com.quanotia.whowillyoumarry;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the quiz's result for the total that D_Play hands on.
 */
public class E_Result extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_result);
        getSupportActionBar().hide();

        int userPoints = getIntent().getExtras().getInt("user_points");
        String quiz = getIntent().getExtras().getString("quiz");
        int howManyQuestions = getResources().getInteger(getResources()
                .getIdentifier(quiz + "_how_many_questions", "integer", getPackageName()));
        int lowest = howManyQuestions * getResources().getInteger(getResources()
                .getIdentifier(quiz + "_low_point", "integer", getPackageName()));
        int highest = howManyQuestions * getResources().getInteger(getResources()
                .getIdentifier(quiz + "_super_high_point", "integer", getPackageName()));
        String[] results = getResources().getStringArray(getResources()
                .getIdentifier(quiz + "_results", "array", getPackageName()));

        // The totals from lowest to highest are split into equal bands, one per result, lowest
        // first, e.g. 3 questions of 10 to 50 points and 4 results: 30-60, 61-90, 91-120, 121-150.
        int band = (userPoints - lowest) * results.length / (highest - lowest + 1);
        TextView resultTxt = findViewById(R.id.resultTxt);
        resultTxt.setText(results[band]);
    }
}
