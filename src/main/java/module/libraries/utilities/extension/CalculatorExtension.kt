/*
 * Evaluates an arithmetic expression in text as a BigDecimal, doing multiplication and division
 * before addition and subtraction, without parentheses. calculate collects operand text and, at
 * each operator or the last character, appends an (operator, operand) pair; a newest multiply or
 * divide pair is folded into the pair before it. handleAdd then sums the signed pairs.
 */
package module.libraries.utilities.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedList

private const val DEFAULT_SCALE = 4
private const val ADD = "+"
private const val SUBTRACT = "-"
private const val MULTIPLY = "*"
private const val DIVIDE = "/"

/**
 * Example "2+3*4": pairs ("+","2"), ("+","3"), ("*","4") fold to ("+","12"), so the sum is 14.
 * Every non-operator character, spaces included, becomes operand text that BigDecimal must parse;
 * empty input returns zero.
 */
fun CharSequence.calculate(
	scale: Int = DEFAULT_SCALE
): BigDecimal {
	val list = LinkedList<Pair<String, String>>()
	val queueNominal = LinkedList<Pair<Int, String>>()
	// This seed gives the first operand a plus sign; a leading "-" as in "-5" is pushed after it,
	// so the result is -5.
	queueNominal.add(Pair(0, ADD))
	var tempOtherNominal = ""
	var index = 0
	for (char in this) {
		index++
		tempOtherNominal +=
			if (
				char.isValidOperator().not()
			) {
				char.toString()
			} else {
				""
			}
		if (
			char.isNeededToAddOperator(
				source = this,
				index = index - 1
			)
		) {
			if (tempOtherNominal.isNotEmpty()) {
				list.add(
					Pair(
						first = queueNominal.last.second,
						second = tempOtherNominal,
					)
				)
			}
			if (list.size >= 2) {
				tempOtherNominal =
					tempOtherNominal.handleMultiplyAndDividerOperator(
						list = list,
						scale = scale
					)
			}
			// The last entry of queueNominal supplies the operator for the next operand; at the
			// final character that character is pushed, but the loop ends before it is read.
			queueNominal.add(
				Pair(
					first = index - 1,
					second = char.toString()
				)
			)
			tempOtherNominal = ""
		}
	}
	return list.handleAdd()
}

private fun Char.isNeededToAddOperator(
	index: Int,
	source: CharSequence
) = isValidOperator() || index == source.length - 1

private fun Char.isValidOperator() =
	toString() == ADD
		|| toString() == SUBTRACT
		|| toString() == MULTIPLY
		|| toString() == DIVIDE

private fun String.handleMultiplyAndDividerOperator(
	list: LinkedList<Pair<String, String>>,
	scale: Int,
) =
	when (list[list.size - 1].first) {
		MULTIPLY -> handleMultiplier(list)
		DIVIDE -> handleDivider(
			scale = scale,
			list = list
		)
		else -> this
	}

private fun String.handleMultiplier(
	list: LinkedList<Pair<String, String>>
) =
	BigDecimal(
		list[list.size - 2].second
	).multiply(
		BigDecimal(this)
	).toPlainString().also { tempCurrentNominal ->
		updateCurrentNominal(list, tempCurrentNominal)
	}

/**
 * Rounds HALF_UP at the given scale and then strips zeros, so "1/3" gives "0.3333" and "6/3" gives
 * "2"; a zero divisor throws ArithmeticException.
 */
private fun String.handleDivider(
	scale: Int,
	list: LinkedList<Pair<String, String>>
) =
	BigDecimal(
		list[list.size - 2].second
	).divide(
		BigDecimal(this),
		scale,
		RoundingMode.HALF_UP,
	).stripTrailingZeros().toPlainString().also { tempCurrentNominal ->
		updateCurrentNominal(list, tempCurrentNominal)
	}

private fun LinkedList<Pair<String, String>>.handleAdd() =
	fold(BigDecimal.ZERO) { currentNominal, secondNominal ->
		currentNominal.add(
			if (secondNominal.first == SUBTRACT) {
				BigDecimal(secondNominal.second).multiply(BigDecimal.ONE.negate())
			} else {
				BigDecimal(secondNominal.second)
			}
		)
	}

/**
 * Stores the product or quotient in the left pair, keeping its operator, and drops the right pair.
 */
private fun updateCurrentNominal(
	list: LinkedList<Pair<String, String>>,
	tempCurrentNominal: String
) {
	list[list.size - 2] = Pair(
		first = list[list.size - 2].first,
		second = tempCurrentNominal,
	)
	list.removeAt(list.size - 1)
}
