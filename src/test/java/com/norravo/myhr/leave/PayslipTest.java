/*
 * Drives the My Payslip screen through the LeaveBase helpers. Each test opens the screen as a
 * seeded employee, picks a month relative to today with view, and compares the shown fields with
 * figures expected from the server's data. Month lengths and weekday counts are worked out from
 * the calendar at run time, so the assertions hold in whichever month the tests run.
 */
package com.norravo.myhr.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norravo.myhr.MyPayslip;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

/** The payslip of a month from the salary structure and the month's days. */
public class PayslipTest extends LeaveBase {

    /** Picks the year (last or this) and the month of today plus that many months, then "View". */
    private void view(int monthsFromNow) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, monthsFromNow);
        // Spinner index 1 is the current year and 0 any other year. With monthsFromNow -1 in
        // January, c falls in last December, so the year spinner gets 0 and the month spinner gets
        // 11.
        app.pick("spnYear", c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? 1 : 0);
        app.pick("spnSelectMonth", c.get(Calendar.MONTH));
        app.click("btnViewPayslip");
    }

    @Test
    public void showsThisMonthsPayslip() {
        assertTrue(open("ravi", "445566", "My Payslip") instanceof MyPayslip);
        view(0);

        assertEquals(View.VISIBLE, app.view("tblPayslip").getVisibility());
        assertEquals("Ravi Kumar", text("txtEmpName"));
        assertEquals("E102", text("txtEmpCode"));
        // With no absence this month, payable days equal the whole month, anywhere from 28 to 31.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(days), text("txtTotalDays"));
        assertEquals(String.valueOf(days), text("txtPaybleDays"));
        // The figures agree among themselves: 52050.00 gross less 7732.00 total deductions is
        // 44318.00 net.
        assertEquals("52050.00", text("txtGross"));
        assertEquals("3600.00", text("txtPF"));
        assertEquals("7732.00", text("txtTotDed"));
        assertEquals("44318.00", text("txtNetSalary"));
    }

    @Test
    public void theWeeklyOffsAreTheEmployeesOwn() {
        // asha's weekly offs in the attendance data are Saturday and Sunday
        open("asha", "112233", "My Payslip");
        view(0);
        Calendar c = Calendar.getInstance();
        int offs = 0;
        // Counts every Saturday and Sunday of the current month. Only DAY_OF_MONTH is moved, so c
        // stays inside that month.
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            offs += c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 1 : 0;
        }
        assertEquals(String.valueOf(offs), text("txtWo"));
    }

    @Test
    public void twelveMonthsBackIsRefusedAndAnAbsenceCutsThePay() {
        open("ravi", "445566", "My Payslip");
        view(-12);
        assertTrue(app.screen().contains("You can see only before 12 months."));
        assertEquals(View.GONE, app.view("tblPayslip").getVisibility());
        // The refusal dialog is dismissed before the previous month is chosen.
        app.button("Ok");

        view(-1);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        int days = last.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals("1", text("txtAbsent"));
        assertEquals(String.valueOf(days - 1), text("txtPaybleDays"));
        // Basic is prorated by payable days. In a 30-day month this is 30000 × 29 / 30 = 29000.00.
        // In a 31-day month it is 29032.258…, which rounds half-up to 29032.26.
        BigDecimal basic = new BigDecimal(30000.0 * (days - 1) / days).setScale(2, RoundingMode.HALF_UP);
        assertEquals(basic.toPlainString(), text("txtBasic"));
    }
}
