/*
 * Runs a button calculator: clicks build an expression string in tvExpression, and the equals or
 * percent button hands that string to calculate. calculate rewrites the displayed symbols into
 * JavaScript and evaluates the result with the script engine created in initOnce. It then writes a
 * rounded, trimmed answer or an error message to tvAnswer. The view binding is the state every
 * handler reads and writes, and calculate depends on initOnce having set scriptEngine.
 */
package com.galverix.calculator.measurement.ui.fragments.calculator;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.galverix.calculator.measurement.R;
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import checks.NullChecks;

import bindings.CalculatorBinding;

import logging.AppLogger;

import strings.StringDropper;
import strings.StringSearch;

public final class CalculatorFragment extends BaseFragment<CalculatorBinding> implements View.OnClickListener {
    /**
     * This is null until initOnce runs, and also null when no engine named rhino is registered;
     * calculate then has nothing to evaluate and shows the wrong-format message.
     */
    public ScriptEngine scriptEngine;

    @SuppressLint({"SetTextI18n"})
    public final void appendDigits(String digits) {
        CalculatorBinding calculatorBinding = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding);
        String string = calculatorBinding.tvExpression.getText().toString();
        CalculatorBinding calculatorBinding2 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding2);
        calculatorBinding2.tvExpression.setText(string + digits);
    }

    @SuppressLint({"SetTextI18n"})
    public final void appendOperator(String operator) {
        CalculatorBinding calculatorBinding = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding);
        String string = calculatorBinding.tvExpression.getText().toString();
        // An operator pressed first gets a leading zero, so pressing + on an empty display shows
        // 0+.
        if (string.isEmpty()) {
            appendDigits("0".concat(operator));
            return;
        }
        if (string.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        String string2 = String.valueOf(string.charAt(StringSearch.getLastIndex(string)));
        // A trailing operator is replaced instead of stacking a second one
        if (NullChecks.areEqual(string2, "+") || NullChecks.areEqual(string2, "-") || NullChecks.areEqual(string2, "x") || NullChecks.areEqual(string2, "÷")) {
            CalculatorBinding calculatorBinding2 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding2);
            // For example, 5+ followed by x becomes 5x; a trailing dot is not in the list, so 5.
            // followed by + gives 5.+.
            calculatorBinding2.tvExpression.setText(StringDropper.dropLast(string) + operator);
            return;
        }
        appendDigits(operator);
    }

    @SuppressLint({"SetTextI18n"})
    public final void calculate(String expression) {
        // The wrapper puts a non-digit before the first number, so a leading power still has its
        // base found: in 1*(2^(3)) the scan from the caret stops at ( and takes 2, whereas the
        // bare 2^(3) would run off the start and stay unrewritten.
        String wrappedExpression = "1*(" + expression + ")";
        String plainString;
        try {
            List caretPositions;
            if (wrappedExpression != null) {
                ArrayList positions = new ArrayList<>();
                caretPositions = positions;
                int index = 0;
                // Records the index of each caret; once indexOf gives -1 the index is below zero
                // and the loop ends.
                while (index >= 0 && index < wrappedExpression.length()) {
                    index = StringSearch.indexOf((CharSequence) wrappedExpression, "^", index, false);
                    if (index != -1) {
                        positions.add(Integer.valueOf(index));
                        index++;
                    }
                }
            } else {
                caretPositions = EmptyList.INSTANCE;
            }
            // Turns each "base^(" into "Math.pow(base," for the script engine
            String strA = wrappedExpression;
            int size = caretPositions.size();
            for (int i = 0; i < size; i++) {
                int caretIndex = ((Number) caretPositions.get(i)).intValue();
                int baseStart = caretIndex - 1;
                // Walks left over the digit run before the caret until the first non-digit marks
                // where the base starts; for example, the caret at 4 in 1*(2^(3)) stops at index 2
                // and takes "2".
                while (-1 < baseStart) {
                    if (Character.isDigit(wrappedExpression.charAt(baseStart))) {
                        baseStart--;
                        continue;
                    }
                    baseStart++;
                    String strSubstring = wrappedExpression.substring(baseStart, caretIndex);
                    NullChecks.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                    // The lookbehind keeps a base of 2 from also matching the tail of 12^(. The
                    // exponent must be in parentheses, and its closing bracket then closes the
                    // Math.pow call, so the example becomes 1*(Math.pow(2,3)).
                    Regex regex = new Regex("(?<!\\d)" + strSubstring + "\\^\\(");
                    strA = regex.a(strA, "Math.pow(" + strSubstring + ",");
                    break;
                }
            }
            ScriptEngine scriptEngine = this.scriptEngine;
            Object evaluated;
            if (scriptEngine != null) {
                // Maps the displayed symbols to JavaScript expressions
                String replaced = new Regex("%").a(strA, "/100");
                // Percent has already become a division by 100, so 200% evaluates as 1*(200/100) =
                // 2; next, x and ÷ become * and /.
                replaced = new Regex("x").a(replaced, "*");
                replaced = new Regex("÷").a(replaced, "/");
                // The plain names skip the "arc" ones, which map to the inverse functions below.
                replaced = new Regex("(?<!arc)sin\\(").a(replaced, "Math.sin(");
                replaced = new Regex("(?<!arc)cos\\(").a(replaced, "Math.cos(");
                replaced = new Regex("(?<!arc)tan\\(").a(replaced, "Math.tan(");
                // These run after the plain forms; if they ran first, the sin( inside a new
                // Math.asin( would be rewritten again, since it is not preceded by arc.
                replaced = new Regex("arcsin\\(").a(replaced, "Math.asin(");
                replaced = new Regex("arccos\\(").a(replaced, "Math.acos(");
                replaced = new Regex("arctan\\(").a(replaced, "Math.atan(");
                replaced = new Regex("abs\\(").a(replaced, "Math.abs(");
                replaced = new Regex("lg\\(").a(replaced, "Math.log10(");
                replaced = new Regex("ln\\(").a(replaced, "Math.log(");
                replaced = new Regex("√\\(").a(replaced, "Math.sqrt(");
                replaced = new Regex("π").a(replaced, "Math.PI");
                // The e rewrite comes last because none of the inserted Math names contains a
                // lowercase e, so it touches only the user's e.
                evaluated = scriptEngine.eval(new Regex("e").a(replaced, "Math.E"));
            } else {
                evaluated = null;
            }
            // With no engine the text is null, which BigDecimal rejects, so it ends up in the
            // catch below like any script error.
            String result = String.valueOf(evaluated);
            // Division by zero yields an infinite value that BigDecimal cannot parse
            if (result.endsWith("Infinity")) {
                // Both Infinity and -Infinity end here, so a negative division by zero shows the
                // same message.
                plainString = "Infinity";
            } else {
                // Rounds half up to 8 decimals, which always leaves a point in the plain string:
                // 2.0 becomes 2.00000000 and 0.3333333333333333 becomes 0.33333333. A NaN result
                // such as 0/0 cannot be parsed and goes to the catch.
                plainString = new BigDecimal(result).setScale(8, 4).toPlainString();
                NullChecks.checkNotNullExpressionValue(plainString, "decimal.setScale(8, BigD…_HALF_UP).toPlainString()");
            }
        } catch (Exception e) {
            // Any failure, from a malformed expression to an unparseable result, sets tvAnswer to
            // the wrong-format text and leaves the expression untouched.
            AppLogger.logError("Calculator", e);
            CalculatorBinding calculatorBinding4 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding4);
            calculatorBinding4.tvAnswer.setText("= " + getViewContext().getResources().getString(R.string.wrong_format));
            return;
        }
        // The fixed 8-decimal scale always leaves a point, so the two branches cover every result;
        // this one handles the Infinity marker, and its message has no = prefix.
        if (NullChecks.areEqual(plainString, "Infinity")) {
            CalculatorBinding calculatorBinding = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding);
            calculatorBinding.tvAnswer.setText(getViewContext().getResources().getString(R.string.cant_divide_by_zero));
        } else if (StringSearch.contains(plainString, ".")) {
            // Drops trailing zeros and a dangling decimal point
            String trimmed = new Regex("\\.?0*$").a(plainString, "");
            // Results longer than 18 characters, counting sign and point, switch to scientific
            // notation: 100000000000000000000 (21 characters) is shown as 1E20.
            if (trimmed.length() > 18) {
                BigDecimal bigDecimal2 = new BigDecimal(trimmed);
                DecimalFormat decimalFormat = new DecimalFormat("0.###########E0");
                String strFormat = decimalFormat.format(bigDecimal2);
                NullChecks.checkNotNullExpressionValue(strFormat, "df.format(d)");
                CalculatorBinding calculatorBinding2 = (CalculatorBinding) this.binding;
                NullChecks.checkNotNull(calculatorBinding2);
                calculatorBinding2.tvAnswer.setText("= " + strFormat);
            } else {
                CalculatorBinding calculatorBinding3 = (CalculatorBinding) this.binding;
                NullChecks.checkNotNull(calculatorBinding3);
                calculatorBinding3.tvAnswer.setText("= " + trimmed);
            }
        }
    }

    @Override
    public final void initOnce() {
        // The engine is created before the listeners are attached, so no button press can reach
        // calculate before this lookup has run.
        this.scriptEngine = new ScriptEngineManager().getEngineByName("rhino");
        CalculatorBinding calculatorBinding = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding);
        calculatorBinding.btnDot.setOnClickListener(this);
        CalculatorBinding calculatorBinding2 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding2);
        calculatorBinding2.btnZero.setOnClickListener(this);
        CalculatorBinding calculatorBinding3 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding3);
        calculatorBinding3.btnOne.setOnClickListener(this);
        CalculatorBinding calculatorBinding4 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding4);
        calculatorBinding4.btnTwo.setOnClickListener(this);
        CalculatorBinding calculatorBinding5 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding5);
        calculatorBinding5.btnThree.setOnClickListener(this);
        CalculatorBinding calculatorBinding6 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding6);
        calculatorBinding6.btnFour.setOnClickListener(this);
        CalculatorBinding calculatorBinding7 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding7);
        calculatorBinding7.btnFive.setOnClickListener(this);
        CalculatorBinding calculatorBinding8 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding8);
        calculatorBinding8.btnSix.setOnClickListener(this);
        CalculatorBinding calculatorBinding9 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding9);
        calculatorBinding9.btnSeven.setOnClickListener(this);
        CalculatorBinding calculatorBinding10 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding10);
        calculatorBinding10.btnEight.setOnClickListener(this);
        CalculatorBinding calculatorBinding11 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding11);
        calculatorBinding11.btnNine.setOnClickListener(this);
        CalculatorBinding calculatorBinding12 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding12);
        calculatorBinding12.btnAllClear.setOnClickListener(this);
        CalculatorBinding calculatorBinding13 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding13);
        calculatorBinding13.btnBackClear.setOnClickListener(this);
        CalculatorBinding calculatorBinding14 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding14);
        calculatorBinding14.btnEqual.setOnClickListener(this);
        CalculatorBinding calculatorBinding15 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding15);
        calculatorBinding15.btnPercentage.setOnClickListener(this);
        CalculatorBinding calculatorBinding16 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding16);
        calculatorBinding16.btnDivision.setOnClickListener(this);
        CalculatorBinding calculatorBinding17 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding17);
        calculatorBinding17.btnMultiplication.setOnClickListener(this);
        CalculatorBinding calculatorBinding18 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding18);
        calculatorBinding18.btnSubtraction.setOnClickListener(this);
        CalculatorBinding calculatorBinding19 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding19);
        calculatorBinding19.btnAddition.setOnClickListener(this);
        CalculatorBinding calculatorBinding20 = (CalculatorBinding) this.binding;
        NullChecks.checkNotNull(calculatorBinding20);
        // Lets the expression text be scrolled when it is longer than the view.
        ScrollingMovementMethod scrollingMovementMethod = new ScrollingMovementMethod();
        calculatorBinding20.tvExpression.setMovementMethod(scrollingMovementMethod);
        AppLogger.logScreen("CALCULATOR_SCREEN");
    }

    @Override
    public final void navigateToCalculator() {
        navigateTo(R.id.calculatorFragment);
    }

    @Override
    public final void onBackPressed() {
        navigateToCalculator();
    }

    @Override
    public final void onClick(View view) {
        // A null view maps to null, which matches no branch, so the click is ignored.
        Integer numValueOf = view == null ? null : Integer.valueOf(view.getId());
        if (numValueOf != null && numValueOf.intValue() == R.id.btnDot) {
            CalculatorBinding calculatorBinding = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding);
            // Blocks a dot when the whole expression already contains one, not just the current
            // number, so after 1.5+ the second operand cannot get a decimal point.
            if (StringSearch.contains(calculatorBinding.tvExpression.getText().toString(), ".")) {
                return;
            }
            appendDigits(".");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnZero) {
            appendDigits("0");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnOne) {
            appendDigits("1");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnTwo) {
            appendDigits("2");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnThree) {
            appendDigits("3");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnFour) {
            appendDigits("4");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnFive) {
            appendDigits("5");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnSix) {
            appendDigits("6");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnSeven) {
            appendDigits("7");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnEight) {
            appendDigits("8");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnNine) {
            appendDigits("9");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnAllClear) {
            CalculatorBinding calculatorBinding2 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding2);
            calculatorBinding2.tvExpression.setText("");
            CalculatorBinding calculatorBinding3 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding3);
            calculatorBinding3.tvAnswer.setText("");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnBackClear) {
            CalculatorBinding calculatorBinding4 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding4);
            String string = calculatorBinding4.tvExpression.getText().toString();
            // Removes one character per press and leaves an empty expression as it is.
            if (string.length() > 0) {
                CalculatorBinding calculatorBinding5 = (CalculatorBinding) this.binding;
                NullChecks.checkNotNull(calculatorBinding5);
                calculatorBinding5.tvExpression.setText(StringDropper.dropLast(string));
                return;
            }
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnEqual) {
            CalculatorBinding calculatorBinding6 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding6);
            // Equals and percent do nothing when the expression is empty.
            if (calculatorBinding6.tvExpression.getText().toString().length() > 0) {
                CalculatorBinding calculatorBinding7 = (CalculatorBinding) this.binding;
                NullChecks.checkNotNull(calculatorBinding7);
                calculate(calculatorBinding7.tvExpression.getText().toString());
                return;
            }
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnPercentage) {
            CalculatorBinding calculatorBinding8 = (CalculatorBinding) this.binding;
            NullChecks.checkNotNull(calculatorBinding8);
            if (calculatorBinding8.tvExpression.getText().toString().length() > 0) {
                CalculatorBinding calculatorBinding9 = (CalculatorBinding) this.binding;
                NullChecks.checkNotNull(calculatorBinding9);
                // Adds % only for the evaluation and leaves the display unchanged; for example,
                // 50+10 is evaluated as 50+10/100 = 50.1.
                calculate(((Object) calculatorBinding9.tvExpression.getText()) + "%");
                return;
            }
            return;
        }
        // Operators go through appendOperator so a repeated press replaces the last operator; the
        // display shows x and ÷, which calculate maps back to * and /.
        if (numValueOf != null && numValueOf.intValue() == R.id.btnDivision) {
            appendOperator("÷");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.btnMultiplication) {
            appendOperator("x");
        } else if (numValueOf != null && numValueOf.intValue() == R.id.btnSubtraction) {
            appendOperator("-");
        } else if (numValueOf != null && numValueOf.intValue() == R.id.btnAddition) {
            appendOperator("+");
        }
    }

    @Override
    public final void updateLayout() {
    }

    public CalculatorFragment() {
        super(R.layout.fragment_calculator);
    }
}
