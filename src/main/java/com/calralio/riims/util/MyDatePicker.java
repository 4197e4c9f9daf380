/*
 * A DialogFragment that opens a DatePickerDialog on today's date and writes the chosen date into
 * the EditText passed to its constructor, as month/day/year without zero padding. Static helpers
 * give today's date as yyyy-MM-dd and compare two such strings.
 */
package com.calralio.riims.util;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("ValidFragment")
public class MyDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private EditText editText;

    public MyDatePicker(EditText editText) {
        this.editText = editText;
    }

    /**
     * Returns true when d1 is on or before d2 (equal dates give true, a later d1 gives false). If
     * either string fails to parse, the exception is caught and a stays false.
     */
    public static boolean CheckDates(String d1, String d2) {
        // Dates are read in the yyyy-MM-dd form produced by getCurrentDate.
        DateFormat sdfo = new SimpleDateFormat("yyyy-MM-dd");
        boolean a = false;
        try {
            if (sdfo.parse(d1).before(sdfo.parse(d2)) || sdfo.parse(d1).equals(sdfo.parse(d2))) {
                a = true;

            } else {
                a = false;
            }
        } catch (ParseException e) {
        }

        return a;
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date resultdate = new Date(getCurrentTime());

        return sdf.format(resultdate);
    }

    /**
     * Wall-clock milliseconds since the epoch, which getCurrentDate formats in the default time
     * zone.
     */
    public static long getCurrentTime() {
        long millis = System.currentTimeMillis();
        return millis;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The picker opens on today's date in the default time zone.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months run from 0 to 11, so 1 is added; for example month 0 becomes 1.
        populateSetDate(year, month + 1, day);
    }

    public void populateSetDate(int year, int month, int day) {
        editText.setText(month + "/" + day + "/" + year);
    }
}
