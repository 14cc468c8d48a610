/*
 * Holds the content and behaviour settings of an alert: a title, an HTML description that may
 * contain format placeholders, button labels, back-press handling and layout flags. The
 * constructors fill these fields, and only the title-only constructor leaves the description
 * unset. setDescription and setDescriptionArguments can change the text afterwards. getDescription
 * formats and renders the text on every call, so values set later still take effect.
 */
package com.branetor.eldmain.ui.utils.alerts;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;

import com.branetor.eldmain.ui.utils.ImageGetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;

public class AlertObject {

    private String alertImage;
    private String title;
    private String description;
    private String formattedDescription;
    private String[] descriptionArgs;
    private ArrayList<String> buttonTexts;
    private BackBehaviorAlertType backBehavior;
    private boolean multiSelectionButtonTitle;
    private boolean isHorizontal;

    /**
     * Copies the varargs into a fresh mutable list, so later changes to the caller's array don't
     * reach the alert; calling with no labels gives an empty list.
     */
    private void prepareButtonTexts(final String... buttonTexts) {
        this.buttonTexts = new ArrayList<>();
        this.buttonTexts.addAll(Arrays.asList(buttonTexts));
    }

    /**
     * Delegates to the four-argument constructor and then sets the multi-selection flag, which
     * stays false in every other constructor.
     */
    public AlertObject(@NonNull final String title, @NonNull final String descriptionText, final boolean multiSelectionButtonTitle, BackBehaviorAlertType behaviorAlertType,final String... buttonTexts) {

        this(title, descriptionText, behaviorAlertType, buttonTexts);

        this.multiSelectionButtonTitle = multiSelectionButtonTitle;

    }

    public AlertObject(@NonNull final String title, @NonNull final String descriptionText, BackBehaviorAlertType backBehaviorAlertType, final String... buttonTexts) {

        this.title = title;
        this.description = descriptionText;
        this.backBehavior = backBehaviorAlertType;
        prepareButtonTexts(buttonTexts);
    }

    public AlertObject(@NonNull final String title, @NonNull final String descriptionText, BackBehaviorAlertType backBehaviorAlertType, boolean isHorizontal, final String... buttonTexts) {

        this.title = title;
        this.description = descriptionText;
        this.isHorizontal = isHorizontal;
        this.backBehavior = backBehaviorAlertType;
        prepareButtonTexts(buttonTexts);
    }


    /**
     * Back press defaults to CLOSE_ALERT here; the other constructors take the back behaviour from
     * the caller.
     */
    public AlertObject(@NonNull final String title, @NonNull String descriptionText, final String... buttonTexts) {

        this.title = title;
        this.description = descriptionText;
        this.backBehavior = BackBehaviorAlertType.CLOSE_ALERT;
        prepareButtonTexts(buttonTexts);
    }

    /**
     * No description is set, so getDescription returns an empty span until setDescription is
     * called.
     */
    public AlertObject(@NonNull final String title, BackBehaviorAlertType backBehaviorAlertType, final String... buttonTexts) {
        this.title = title;
        this.backBehavior = backBehaviorAlertType;
        prepareButtonTexts(buttonTexts);
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    /**
     * Formats the stored description with the saved arguments under the US locale, so numbers
     * never use device-specific separators. It then parses the result as HTML, with ImageGetter
     * resolving image tags. For example, the description "Drive %s" with the argument "<b>5h</b>"
     * yields "Drive 5h" with "5h" in bold.
     */
    public Spanned getDescription() {
        if (description == null) {
            return new SpannableString("");
        }

        // The cast passes the array as the varargs list itself rather than as a single element;
        // the formatted string is also kept in formattedDescription.
        formattedDescription = String.format(Locale.US, description, (Object[]) descriptionArgs);
        ImageGetter imgGetter = new ImageGetter();
        Spanned s = Html.fromHtml(formattedDescription, imgGetter, null);
        return new SpannableString(s);
    }

    @NonNull
    public String getDescriptionText(){
        return description;
    }

    public ArrayList<String> getButtonTexts() {
        return buttonTexts;
    }

    /**
     * A null or empty argument array is ignored, which leaves any earlier arguments in place.
     */
    public void setDescriptionArguments(@NonNull String... arguments) {
        if (ArrayUtils.isEmpty(arguments)) {
            return;
        }
        descriptionArgs = arguments;
    }

    public BackBehaviorAlertType getBackBehavior() {
        return backBehavior;
    }

    public void setAlertImage(String alertImage) {
        this.alertImage = alertImage;
    }

    public String getAlertImage(){
        return alertImage;
    }

    public boolean isMultiSelectionButton(){
        return multiSelectionButtonTitle;
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public enum BackBehaviorAlertType {
        IGNORE,
        GO_TO_PREVIOUS,
        CLOSE_ALERT
    }
}
