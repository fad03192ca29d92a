/*
 * Keeps each text view's validation rules as a List of Rule objects in the view's tag, and tests
 * text against them. Every public adapter goes through addRule. addRule reads the list with
 * getRules, drops any rule of the same kind and stores the list back. A view therefore holds at
 * most one rule per kind, ordered by when each kind was last set. Checking code reads the list
 * with getRules and calls Rule.isValid on each rule. The rules exist only after the binding has
 * run the adapters.
 */
package app.validation;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.dorrario.md.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The binding adapters that the layouts' validation attributes call: each puts a rule on the text
 * view, under the tag key R.id.validator_rule, for the form validator to check. A boolean value
 * asks for a filled field (false sets no rule); an int a minimum length, or a maximum for the
 * adapters named for a limit, filter, max length or the first visibility; a String a pattern
 * (setRegex) or a type, "email" or "phone". errorMessage null means the validator's own message;
 * autoDismiss asks that the error be cleared once the text changes.
 */
public class ViewBindingAdapters {

  /** One rule on a text view. */
  public static final class Rule {
    /**
     * The kind picks the branch in isValid. TYPE, and any number outside 0 to 3, falls to the
     * default branch.
     */
    public static final int REQUIRED = 0;
    public static final int MIN_LENGTH = 1;
    public static final int MAX_LENGTH = 2;
    public static final int REGEX = 3;
    public static final int TYPE = 4;

    public final int kind;
    /**
     * This holds an Integer for the two length kinds, a String for REGEX and TYPE, and null for
     * REQUIRED; isValid casts it according to the kind.
     */
    public final Object value;
    public final String errorMessage;
    public final boolean autoDismiss;

    Rule(int kind, Object value, String errorMessage, boolean autoDismiss) {
      this.kind = kind;
      this.value = value;
      this.errorMessage = errorMessage;
      this.autoDismiss = autoDismiss;
    }

    /** Whether the text meets this rule. Length, pattern and type rules accept an empty text. */
    public boolean isValid(CharSequence text) {
      // Null counts as empty, and surrounding spaces are trimmed, so "   " fails REQUIRED and
      // passes every other kind. Example: MIN_LENGTH 5 on " abc " checks "abc", and 3 < 5 gives
      // false; on "" it gives true.
      String s = text == null ? "" : text.toString().trim();
      switch (kind) {
        case REQUIRED:
          return !s.isEmpty();
        case MIN_LENGTH:
          return s.isEmpty() || s.length() >= (Integer) value;
        case MAX_LENGTH:
          // No empty check is needed, because an empty text has length 0, which is within any
          // limit of zero or more. Example: with a limit of 10, eleven letters give false.
          return s.length() <= (Integer) value;
        case REGEX:
          // Pattern.matches requires the whole trimmed text to match, and it compiles the pattern
          // on each call. A malformed pattern throws PatternSyntaxException here, at check time,
          // not at binding.
          return s.isEmpty() || Pattern.matches((String) value, s);
        default:
          // Any type other than "email", null included, is checked as a phone number, again
          // against the whole text.
          Pattern type = "email".equals(value) ? Patterns.EMAIL_ADDRESS : Patterns.PHONE;
          return s.isEmpty() || type.matcher(s).matches();
      }
    }
  }

  /** The rules on a view, in the order the bindings set them; empty if it has none. */
  @SuppressWarnings("unchecked")
  public static List<Rule> getRules(View view) {
    // If the tag holds no List, this returns a new list that is not attached to the view; only
    // addRule stores a list in the tag.
    Object rules = view.getTag(R.id.validator_rule);
    return rules instanceof List ? (List<Rule>) rules : new ArrayList<>();
  }

  /** A rule replaces the view's earlier rule of its kind, so a rebind sets it again, once. */
  private static void addRule(TextView view, int kind, Object value, String errorMessage,
      boolean autoDismiss) {
    // The list may be the one already in the tag, and it is changed in place. setTag is still
    // needed for the case where getRules made a new list.
    List<Rule> rules = getRules(view);
    rules.removeIf(rule -> rule.kind == kind);
    rules.add(new Rule(kind, value, errorMessage, autoDismiss));
    view.setTag(R.id.validator_rule, rules);
  }

  private static void required(TextView view, boolean required, String errorMessage,
      boolean autoDismiss) {
    // A false value adds nothing and removes nothing, so a REQUIRED rule left by an earlier true
    // binding stays on the view.
    if (required) {
      addRule(view, Rule.REQUIRED, null, errorMessage, autoDismiss);
    }
  }

  /**
   * This adapter and the boolean adapters below all set the same REQUIRED rule; only the method
   * name differs.
   */
  public static void applyInputRules(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void applyTextFilter(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void bindBooleanAttribute(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void bindBooleanOption(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void bindEditText(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void bindEmptyValidation(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void bindValidation(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setEmptyFieldValidation(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setEnabledState(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setInputEnabled(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setInputOptions(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setRequiredValidation(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setVisible(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  public static void setVisibleState(TextView view, boolean value, String errorMessage, boolean autoDismiss) {
    required(view, value, errorMessage, autoDismiss);
  }

  /**
   * The int is boxed to an Integer, which isValid unboxes for the length check.
   */
  public static void applyInputStyle(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void bindIntAttribute(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void bindIntOption(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void bindLengthValidation(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void bindMinLengthValidation(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void setFlagValue(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void setMinLengthValidation(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void setSecondVisibility(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void setTextFormFieldValidation(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MIN_LENGTH, value, errorMessage, autoDismiss);
  }

  /**
   * These adapters set a maximum length, not a minimum.
   */
  public static void applyInputLimit(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MAX_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void applyLengthFilter(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MAX_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void bindMaxLengthValidation(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MAX_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void setFirstVisibility(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MAX_LENGTH, value, errorMessage, autoDismiss);
  }

  public static void setTextFormFieldFilter(TextView view, int value, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.MAX_LENGTH, value, errorMessage, autoDismiss);
  }

  /**
   * The pattern is stored without being checked; isValid compiles it when the text is tested.
   */
  public static void setRegex(TextView view, String pattern, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.REGEX, pattern, errorMessage, autoDismiss);
  }

  /**
   * The type string is stored as given and is compared only to "email", when the text is checked.
   */
  public static void bindTypeValidation(TextView view, String type, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.TYPE, type, errorMessage, autoDismiss);
  }

  public static void setInputValue(TextView view, String type, String errorMessage, boolean autoDismiss) {
    addRule(view, Rule.TYPE, type, errorMessage, autoDismiss);
  }
}
