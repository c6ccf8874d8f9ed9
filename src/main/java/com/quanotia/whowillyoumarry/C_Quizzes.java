/*
 * Builds the quiz menu: it zips three parallel string arrays into thirty X_Quiz entries, hands
 * them to X_QuizListAdapter with a row layout, and shows them in a ListView. PlayC starts D_Play
 * with the clicked view's tag as the quiz extra, which D_Play uses as the prefix for every
 * resource name it loads.
 */
package com.quanotia.whowillyoumarry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class C_Quizzes extends AppCompatActivity {

    //Index in equal position in all 3 arrays are related
    private String[] mNumberQuiz = {"Quiz 1", "Quiz 2", "Quiz 3", "Quiz 4", "Quiz 5", "Quiz 6", "Quiz 7", "Quiz 8", "Quiz 9", "Quiz 10",
            "Quiz 11", "Quiz 12", "Quiz 13", "Quiz 14", "Quiz 15", "Quiz 16", "Quiz 17", "Quiz 18", "Quiz 19", "Quiz 20",
            "Quiz 21", "Quiz 22", "Quiz 23", "Quiz 24", "Quiz 25", "Quiz 26", "Quiz 27", "Quiz 28", "Quiz 29", "Quiz 30"};
    private String[] mNameQuiz = {"Who will I marry?",
            "What type of girl are you?", "What is your spirit animal?",
            "What is your soul element?", "What is your superpower?", "Does he like you?", "How beautiful are you?",
            "What type of guy is right for you?", "What type of dragon are you?", "What are your weaknesses?", "What are your strengths?",
            "Will you be rich or poor?", "What are your hobbies?", "Which animal are you?", "What dog breed are you?", "What is my zodiac sign?",
            "What career is right for me?", "Are you an Angel or a Devil?", "What is your name anime?", "What Aesthetic Am I?",
            "How attractive am I?", "Love language test",
            "How girly are you?", "Personality color test", "What is your true talent?", "Who is your celebrity soul twin?",
            "Men type quiz - What type of guy are you?", "What type of dragon are you?", "What color is my aura?", "What kind of angel are you?"};
    /**
     * Each tag is the prefix D_Play joins to suffixes such as _questions or _low_point to find
     * that quiz's resources, so a tag must match the resource names exactly.
     */
    private String[] mTagQuiz = {"A1_Quiz", "A2_Quiz", "A3_Quiz", "A4_Quiz",
            "A5_Quiz", "A6_Quiz", "A7_Quiz", "A8_Quiz", "A9_Quiz", "A10_Quiz", "A11_Quiz", "A12_Quiz", "A13_Quiz",
            "A14_Quiz", "A15_Quiz", "A16_Quiz", "A17_Quiz", "A18_Quiz", "A19_Quiz", "A20_Quiz", "A21_Quiz", "A22_Quiz",
            "A23_Quiz", "A24_Quiz", "A25_Quiz", "A26_Quiz", "A27_Quiz", "A28_Quiz", "A29_Quiz", "A30_Quiz"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_quizzes);
        getSupportActionBar().hide();

        ListView listView = findViewById(R.id.listC);

        ArrayList<X_Quiz> arrayQuiz = new ArrayList<>();

        // The loop runs to mNameQuiz's length and indexes the other two arrays with the same i, so
        // all three must hold at least that many entries in matching order.
        for (int i = 0; i < mNameQuiz.length; i++) {
            arrayQuiz.add(new X_Quiz(mNumberQuiz[i], mNameQuiz[i], mTagQuiz[i]));
        }

        X_QuizListAdapter listAdapter = new X_QuizListAdapter(
                this,
                R.layout.x_adapter_quizz,
                arrayQuiz);

        listView.setAdapter(listAdapter);
    }

    public void PlayC(View v) {
        Intent intent = new Intent(this, D_Play.class);
        // The tag is read from the clicked view and must be non-null. It is sent under the key
        // quiz, the same key that D_Play's onCreate reads.
        intent.putExtra("quiz", v.getTag().toString());
        startActivity(intent);
    }
}
