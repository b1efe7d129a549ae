package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Payslip (generatePaySleep): the month's days (weekly offs as the attendance data holds them, with the
 * approved changes, public holidays, approved leaves by type, absences) and the employee's salary structure
 * (payslip.json) prorated to the payable days.
 * Only the last 12 months up to the current one, from the month the employee joined, have a slip.
 */
public class PayslipApi {
    static final String[] EARNINGS = {"BASIC", "MGMNTSPL", "HRA", "EDUALLWS", "MEDREMB", "CONREMB", "INCENT",
            "PETROLALW", "DFFAMOUNT", "OTHERN"};
    static final String[] FIXED_DEDUCTIONS = {"PTAX", "EDF", "LWF", "INCTAX", "LIC", "MEDINS", "STFLOAN", "BANKLOAN",
            "HOUSEMNT", "ELECTCHG", "PHBILL", "EDUASST", "PANALDED", "OTHRDED", "PPF"};
    static final String[] LEAVE_CODES = {"PL", "SL", "CL", "AL", "SP", "LWP"};

    public static void register(HrServer s) {
        Store st = s.store;
        st.seed("payslip.json");
        s.json("generatePaySleep", body -> {
            JsonArray data = new JsonArray();
            JsonObject slip = slip(st, Api.num(body, "EmpID"), month(Api.str(body, "Month")), (int) Api.num(body, "Year"));
            if (slip != null) {
                data.add(slip);
            }
            return Api.d(Api.result(slip == null ? "No payslip for this month" : "SUCCESS", slip == null ? 0 : 1, data));
        });
    }

    /** The payslip of that month (1-12), or null where there is none. */
    static JsonObject slip(Store st, long emp, int month, int year) throws ParseException {
        JsonObject e = st.employee(emp);
        JsonObject pay = st.find("salaryStructures", "EmpID", emp);
        if (e == null || pay == null || month < 1 || month > 12) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        int back = (now.get(Calendar.YEAR) - year) * 12 + now.get(Calendar.MONTH) + 1 - month;
        Calendar joined = Calendar.getInstance();
        joined.setTime(LeaveApi.ymd().parse(e.get("DOJ").getAsString()));
        int sinceJoining = (year - joined.get(Calendar.YEAR)) * 12 + month - 1 - joined.get(Calendar.MONTH);
        if (back < 0 || back >= 12 || sinceJoining < 0) {
            return null;
        }
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int total = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int weeklyOff = 0;
        int holidays = 0;
        for (int d = 1; d <= total; d++) {
            if (AttendanceApi.weeklyOff(st, emp, LocalDate.of(year, month, d))) {
                weeklyOff++;
            } else if (st.find("publicHolidays", "MonthDay", String.format("%02d-%02d", month, d)) != null) {
                holidays++;
            }
        }
        Map<String, Double> leave = new LinkedHashMap<>();
        for (String code : LEAVE_CODES) {
            leave.put(code, 0.0);
        }
        for (JsonObject l : LeaveApi.leavesOf(st, emp)) {
            JsonObject p = LeaveApi.policy(st, l.get("PolicyMasterId").getAsLong());
            if (p != null && "Approved".equalsIgnoreCase(LeaveApi.status(st, l)) && leave.containsKey(p.get("Code").getAsString())) {
                String code = p.get("Code").getAsString();
                leave.put(code, leave.get(code) + daysInMonth(l, year, month));
            }
        }
        double absent = 0;
        for (JsonObject a : st.where("absences", a -> a.get("EmpID").getAsLong() == emp && a.get("MonthsAgo").getAsInt() == back)) {
            absent += a.get("Days").getAsDouble();
        }
        double paidLeave = 0;
        for (String code : LEAVE_CODES) {
            if (!"LWP".equals(code)) {
                paidLeave += leave.get(code);
            }
        }
        double lwp = leave.get("LWP");
        double payable = total - lwp - absent;
        double present = Math.max(0, total - weeklyOff - holidays - paidLeave - lwp - absent);

        JsonObject slip = new JsonObject();
        slip.addProperty("SalaryMonth", new DateFormatSymbols(Locale.ENGLISH).getMonths()[month - 1] + " " + year);
        slip.add("EmployeeCode", e.get("EmployeeCode"));
        slip.add("Name", e.get("Name"));
        slip.add("Department", e.get("OrganizationName"));
        slip.add("Designation", e.get("PositionTitle"));
        slip.add("BankName", e.get("BankName"));
        slip.add("AccountNumner", e.get("BankAccountNumber"));
        slip.add("PFNo", pay.get("PFNo"));
        slip.addProperty("WO", LeaveApi.fmt(weeklyOff));
        slip.addProperty("Present", LeaveApi.fmt(present));
        slip.addProperty("PH", LeaveApi.fmt(holidays));
        slip.addProperty("Absent", LeaveApi.fmt(absent));
        for (String code : LEAVE_CODES) {
            slip.addProperty(code, LeaveApi.fmt(leave.get(code)));
        }
        slip.addProperty("OD", "0");
        slip.addProperty("CO", "0");
        slip.addProperty("ADDDAY", "0");
        slip.addProperty("HOLIDAY", LeaveApi.fmt(weeklyOff + holidays));
        slip.addProperty("totaldays", String.valueOf(total));
        slip.addProperty("DAYS", LeaveApi.fmt(payable));

        BigDecimal gross = BigDecimal.ZERO;
        for (String k : EARNINGS) {
            BigDecimal earned = money(pay.get(k).getAsDouble() * payable / total);
            slip.addProperty(k, earned.toPlainString());
            gross = gross.add(earned);
        }
        BigDecimal deductions = money(Double.parseDouble(slip.get("BASIC").getAsString()) * 0.12);
        slip.addProperty("PF", deductions.toPlainString());
        for (String k : FIXED_DEDUCTIONS) {
            BigDecimal d = money(pay.get(k).getAsDouble());
            slip.addProperty(k, d.toPlainString());
            deductions = deductions.add(d);
        }
        slip.addProperty("GROSS", gross.toPlainString());
        slip.addProperty("TOLDED", deductions.toPlainString());
        slip.addProperty("NETSAL", gross.subtract(deductions).toPlainString());
        return slip;
    }

    /** Days of the leave that fall in that month, less its half days there. */
    static double daysInMonth(JsonObject l, int year, int month) throws ParseException {
        Date from = LeaveApi.ymd().parse(l.get("FromDate").getAsString());
        Date to = LeaveApi.ymd().parse(l.get("ToDate").getAsString());
        double days = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        while (!c.getTime().after(to)) {
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                days += 1;
                if (c.getTime().equals(from) && l.has("IsHalfDayOnFromDate") && l.get("IsHalfDayOnFromDate").getAsBoolean()) {
                    days -= 0.5;
                }
                if (c.getTime().equals(to) && l.has("IsHalfDayOnToDate") && l.get("IsHalfDayOnToDate").getAsBoolean()) {
                    days -= 0.5;
                }
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** "January".."December" (any case, or the first three letters) or "1".."12"; 0 otherwise. */
    static int month(String text) {
        String t = text.trim();
        try {
            return Integer.parseInt(t);
        } catch (NumberFormatException notNumber) {
            String[] names = new DateFormatSymbols(Locale.ENGLISH).getMonths();
            for (int i = 0; i < 12; i++) {
                if (t.length() >= 3 && names[i].toLowerCase(Locale.ROOT).startsWith(t.toLowerCase(Locale.ROOT))) {
                    return i + 1;
                }
            }
            return 0;
        }
    }

    static BigDecimal money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }
}
