package app.util

import com.dorrario.md.FilterDays
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import logging2.LogRouter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** Разбирает [date] в формате "yyyy-MM-dd'T'HH:mm:ss" в часовом поясе по умолчанию; при ошибке возвращает "". */
fun formatDayAndTime(date: String): String =
    try {
        // The pattern has no offset, so the text is read as wall-clock time in the system zone.
        // Any parse failure yields "".
        val dt = LocalDateTime
            .parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            .atZone(ZoneId.systemDefault())
        dt.month.name.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() } + " " + dt.year
    } catch (e: Exception) {
        ""
    }

/** Дата в формате "MM/dd/yyyy" → на год позже минус один день, в том же формате. */
@JvmName("previousDayOf")
fun String.previousDay(): String = previousDay(this)

fun previousDay(date: String): String {
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    // Unparseable input throws ParseException.
    val parsedDate = sdf.parse(date)
    val calendar = Calendar.getInstance()
    // Day 1 becomes day 0, which the lenient Calendar rolls back a month. "03/01/2023" gives
    // "02/29/2024".
    calendar.set(Calendar.DAY_OF_MONTH, parsedDate.date - 1)
    calendar.set(Calendar.MONTH, parsedDate.month)
    // Date.year counts from 1900. For "03/15/2023" this gives day 14, month 2, year 2024, so the
    // result is "03/14/2024".
    calendar.set(Calendar.YEAR, parsedDate.year + 1 + 1900)
    return sdf.format(calendar.time)
}

/** Текущая дата минус один месяц, формат "MM/dd/yyyy". */
fun getOneMonthAgo(): String {
    val cal = Calendar.getInstance()
    // add() clamps the day to the shorter month, so March 31 becomes the last day of February.
    cal.add(Calendar.MONTH, -1)
    return formatMonthDayYear(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
}

/** Форматирует [date] в строку по [format], например "MM/dd/yyyy". */
fun formatCalendar(format: String, date: Calendar): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(date.time)

/** Собирает миллисекунды из года, месяца (0–11) и дня числом миллисекунд с 1970. */
fun dateToMillis(year: Int, month: Int, day: Int): Long {
    val calendar = Calendar.getInstance()
    // Hour, minute, second and millisecond keep their current values, so the result is not
    // midnight.
    calendar.set(year, month, day)
    return calendar.timeInMillis
}

/**
 * Возвращает строку с датой и заданным временем суток или пустую строку.
 * [fromTime]: true — 00:00:00, false — 23:59:59.
 */
fun formatDateBoundary(
    currentDateFormat: String,
    date: String,
    fromTime: Boolean
): String {
    val dateFormat = SimpleDateFormat(currentDateFormat, Locale.ENGLISH)
    // The pattern should cover this appended time. Parsing stops at the pattern's end and ignores
    // the rest, which yields midnight.
    val timeFormat = if (fromTime) " 00:00:00" else " 23:59:59"
    val displayFormat = SimpleDateFormat("EE MMM dd yyyy HH:mm:ss zz '('zzzz')'", Locale.ENGLISH)
    return try {
        val dateObj = dateFormat.parse(date + timeFormat)
        if (dateObj != null) {
            val timeZone: String = displayFormat.format(dateObj)
            stripTimeZone(timeZone)
        } else {
            ""
        }
    } catch (e: Exception) {
        LogRouter.logVerbose("Error: ${e.localizedMessage.orEmpty()}")
        ""
    }
}

/** "MM/yyyy" → "MM/yy". */
fun String.toShortYear(): String {
    val sdf = SimpleDateFormat("MM/yyyy", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
    val date = sdf.parse(this)
    // Unparseable input throws ParseException. "12/2025" gives "12/25".
    return outputFormat.format(date!!)
}

/** Заменяет "+" пробелом и, если замена была, удаляет первое двоеточие после первого "+". */
private fun stripTimeZone(dateStr: String): String {
    val str = dateStr.replace("+", " ", true)
    // With no "+" in the text, the index is the full length and the input comes back unchanged.
    val index = if (dateStr == str) {
        dateStr.length
    } else {
        str.indexOf(":", dateStr.indexOf("+"))
    }
    return if (index == -1 || index == str.length) {
        dateStr
    } else {
        str.substring(0, index) + str.substring(index + 1)
    }
}

/** По году, месяцу и дню (время — текущее) возвращает строку вида "EE MMM dd yyyy HH:mm:ss z". */
fun formatFullDate(year: Int, month: Int, dayOfMonth: Int): String {
    val cal = Calendar.getInstance()
    // The time of day stays at the current moment. A day past the month's end rolls into the next
    // month.
    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    cal.set(Calendar.MONTH, month)
    cal.set(Calendar.YEAR, year)
    val displayFormat = SimpleDateFormat("EE MMM dd yyyy HH:mm:ss z", Locale.ENGLISH)
    return displayFormat.format(cal.time)
}

/** По [FilterDays] возвращает Calendar с датой начала фильтра (смещение от сегодняшнего дня). */
fun getFilterStartDate(selectedFilter: FilterDays): Calendar {
    val calDate = Calendar.getInstance()
    when (selectedFilter) {
        // Minus six days plus today makes seven days inclusive.
        FilterDays.WEEK -> calDate.add(Calendar.DAY_OF_MONTH, -6)
        FilterDays.MONTH -> calDate.add(Calendar.MONTH, -1)
        FilterDays.SIX_MONTHS -> calDate.add(Calendar.MONTH, -6)
        FilterDays.YEAR -> calDate.add(Calendar.YEAR, -1)
        else -> {}
    }
    return calDate
}

/** По Calendar возвращает строку в формате "EE MMM dd yyyy HH:mm:ss z". */
@JvmName("formatFullDateTimeOf")
fun Calendar.formatFullDateTime(): String = formatFullDateTime(this)

fun formatFullDateTime(calDate: Calendar): String =
    SimpleDateFormat("EE MMM dd yyyy HH:mm:ss z", Locale.ENGLISH).format(calDate.time)

// The screens also call this with its first argument as receiver.
@JvmName("convertDateFormatOf")
fun String?.convertDateFormat(inputFormat: String, outputFormat: String): String = convertDateFormat(this, inputFormat, outputFormat)

/** Парсит [date] в [inputFormat], переводит в локальное время и форматирует в [outputFormat]; при ошибке возвращает "". */
fun convertDateFormat(date: String?, inputFormat: String, outputFormat: String): String =
    date?.let {
        try {
            // The text is parsed as system-zone local time and shown in that same zone, so the
            // wall-clock value stays the same. The exception is a time inside a DST gap, which
            // moves forward: 02:30 becomes 03:30.
            val instant = LocalDateTime
                .parse(it, DateTimeFormatter.ofPattern(inputFormat))
                .atZone(ZoneId.systemDefault())
                .toInstant()
            DateTimeFormatter.ofPattern(outputFormat).format(instant.atZone(ZoneId.systemDefault()))
        } catch (e: Exception) {
            // This returns "" from the whole function, and a null date also yields "".
            return ""
        }
    } ?: ""

// The screens also call this with its first argument as receiver.
@JvmName("formatNowOf")
fun String.formatNow(): String = formatNow(this)

/** Текущая дата/время в часовом поясе по умолчанию, форматированная по [format]. */
fun formatNow(format: String): String {
    val calDate = Calendar.getInstance()
    return SimpleDateFormat(format, Locale.ENGLISH).format(calDate.time)
}

/** Текущая дата в формате "MM/dd/yyyy". */
fun getCurrentDate(): String {
    val cal = Calendar.getInstance()
    return formatMonthDayYear(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
}

/** Текущая дата/время в формате "yyyy-MM-dd'T'HH:mm:ss" (часовой пояс по умолчанию). */
fun getCurrentIsoDateTime(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    return format.format(Calendar.getInstance().time)
}

/** Текущая дата/время в формате "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (часовой пояс по умолчанию, 'Z' — буквально). */
fun getCurrentIsoDateTimeMillis(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    return format.format(Calendar.getInstance().time)
}

// The screens also call this with its first argument as receiver.
@JvmName("getDateDaysAgoOf")
fun Int.getDateDaysAgo(): String = getDateDaysAgo(this)

/** Дата (без времени) "yyyy-MM-dd", [daysAgo] дней назад от сегодняшней. */
fun getDateDaysAgo(daysAgo: Int): String {
    val calendar = Calendar.getInstance()
    // A negative daysAgo gives a future date.
    calendar.add(Calendar.DATE, -daysAgo)
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return dateFormat.format(calendar.time)
}

/** Дата (без времени) "yyyy-MM-dd", [monthsAgo] месяцев назад от сегодняшней. */
fun getDateMonthsAgo(monthsAgo: Int): String {
    val calendar = Calendar.getInstance()
    // add() clamps the day: May 31 minus 3 months gives Feb 28 or 29.
    calendar.add(Calendar.MONTH, -monthsAgo)
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return dateFormat.format(calendar.time)
}

/**
 * A fixed locale keeps the digits ASCII. For example, 5 gives "05" and 123 gives "123".
 */
fun formatTwoDigits(value: Int): String = String.format(Locale.ENGLISH, "%02d", value)

/** Месяц, отформатированный через [formatTwoDigits], и год, склеенные в строку. */
fun formatMonthAndYear(month: Int, year: Int): String = formatTwoDigits(month) + year

// The screens also call this with its first argument as receiver.
@JvmName("convertIsoDateOrEmptyOf")
fun String?.convertIsoDateOrEmpty(format: String): String = convertIsoDateOrEmpty(this, format)

/** Парсит [date] в формате "yyyy-MM-dd'T'HH:mm:ss" и форматирует в [format]; при ошибке или null возвращает "". */
fun convertIsoDateOrEmpty(date: String?, format: String): String =
    convertDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss", format)

// The screens also call this with its first argument as receiver.
@JvmName("reformatDateOf")
fun String.reformatDate(sourceFormat: String, destFormat: String): String = reformatDate(this, sourceFormat, destFormat)

/** Меняет формат строки даты с [sourceFormat] на [destFormat]; при ошибке возвращает "". */
fun reformatDate(date: String, sourceFormat: String, destFormat: String): String =
    try {
        val sdf = SimpleDateFormat(sourceFormat, Locale.ENGLISH)
        val dateObj = sdf.parse(date)
        SimpleDateFormat(destFormat, Locale.ENGLISH).format(dateObj)
    } catch (e: Exception) {
        ""
    }

/** Год, месяц и день → "yyyy-MM-dd"; при ошибке возвращает "". */
fun formatIsoDate(year: Int, month: Int, dayOfMonth: Int): String =
    try {
        val calendar = Calendar.getInstance()
        // month is 0-based, so (2024, 0, 5) gives "2024-01-05". Time-of-day fields keep current
        // values, but the output does not show them.
        calendar.set(year, month, dayOfMonth)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
         dateFormat.format(calendar.time)
    } catch (e: Exception) {
        ""
    }

/**
 * Конвертирует дату "yyyy-MM-dd'T'HH:mm:ss" в [format] в часовом поясе по умолчанию;
 * при ошибке возвращает null.
 */
fun convertIsoDateTime(date: String, format: String = "MM/dd/yyyy"): String? =
    try {
        val parse = LocalDateTime.parse(
            date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        ).atZone(ZoneId.systemDefault()).toInstant()
        DateTimeFormatter.ofPattern(format).format(
            parse.atZone(ZoneId.systemDefault())
        )
    } catch (e: Exception) {
        null
    }

/**
 * Как [convertIsoDateTime], но допускает доли секунды "yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]";
 * при ошибке возвращает "".
 */
fun convertIsoDateWithFraction(date: String, format: String = "MM/dd/yyyy"): String =
    try {
        // The optional fractions are tried longest first. ".5", ".50" and ".500" all parse, and no
        // fraction parses too.
        val parse = LocalDateTime.parse(
            date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]")
        ).atZone(ZoneId.systemDefault()).toInstant()
        DateTimeFormatter.ofPattern(format).format(
            parse.atZone(ZoneId.systemDefault())
        )
    } catch (e: Exception) {
        ""
    }

/** Конвертирует дату "yyyy-MM-dd'T'HH:mm:ss.SS" (сотые доли секунды) в [format]; при ошибке возвращает null. */
fun convertIsoDateHundredths(date: String, format: String = "MM/dd/yyyy"): String? =
    try {
        // Exactly two fraction digits are required, so ".5" or ".123" yields null.
        val parse = LocalDateTime.parse(
            date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS")
        ).atZone(ZoneId.systemDefault()).toInstant()
        DateTimeFormatter.ofPattern(format).format(
            parse.atZone(ZoneId.systemDefault())
        )
    } catch (e: Exception) {
        null
    }

/**
 * Склеивает [date] и [time] через пробел, разбирает по [inputFormat]
 * (или по "yyyy-MM-dd", если [time] пуст) и форматирует в [format]; при ошибке возвращает "".
 */
/** The same, with the date as receiver, as the vehicle form calls it. */
fun String?.combineDateAndTime(time: String?): String = combineDateAndTime(this, time)

fun combineDateAndTime(
    date: String?,
    time: String? = "",
    format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    inputFormat: String = "yyyy-MM-dd HH:mm"
): String = try {
    // An empty time picks the date-only pattern, and parse ignores the trailing space. A null time
    // becomes the text "null", which fails to parse and yields "".
    val df = if (time == "") SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    else SimpleDateFormat(inputFormat, Locale.ENGLISH)
    val dateObject = df.parse("${date} ${time}")
    val outputFormat = SimpleDateFormat(format, Locale.ENGLISH)
    // With the defaults, "2024-01-05" plus "14:30" gives "2024-01-05T14:30:00.000Z". The 'Z' is
    // literal and the time is local.
    outputFormat.format(dateObject)
} catch (e: Exception) {
    ""
}

/** Час и минута в виде строки "HH:mm"; при ошибке возвращает "". */
fun formatHourMinute(hour: Int, minute: Int): String =
    try {
        val calDate = Calendar.getInstance()
        // The lenient Calendar rolls over out-of-range values: hour 25 shows as "01". Seconds keep
        // their current value but are not shown.
        calDate.set(Calendar.HOUR_OF_DAY, hour)
        calDate.set(Calendar.MINUTE, minute)
        val displayFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        displayFormat.format(calDate.time)
    } catch (e: Exception) {
        ""
    }

/** Парсит строку ISO в LocalDateTime или возвращает null при ошибке. */
fun parseLocalDateTime(date: String?): LocalDateTime? =
    try {
        // Null or non-ISO input yields null instead of throwing.
        LocalDateTime.parse(date)
    } catch (e: Exception) {
        null
    }

/** Форматирует год, месяц и день как строку "MM/dd/yyyy". */
fun formatMonthDayYear(year: Int, month: Int, day: Int): String =
    try {
        val calDate: Calendar = Calendar.getInstance()
        // month is 0-based: (2024, 0, 5) gives "01/05/2024". Overflow rolls forward: (2024, 1, 30)
        // gives "03/01/2024".
        calDate.set(year, month, day)
        SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(calDate.time)
    } catch (e: Exception) {
        ""
    }
