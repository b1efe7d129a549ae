/*
 * Mirrors the nested reply with two static classes: the outer d is a D, and its DATA holds the
 * employee id and bank account number. A key missing from the reply leaves its field null, so
 * callers check d and DATA before reading through them.
 */
package com.norravo.myhr.Retrofit.LoginService;

/**
 * Reply of btnLogin_Click and checkloginPasskey: {"d":{"MESSAGE":..,"DATA":{"EmpID":..,"BankAccountNumber":..}}}.
 */
public class LoginRequestResponseObject {
    private D d;

    public D getD() {
        return d;
    }

    public static class D {
        private String MESSAGE;
        private DATA DATA;

        public String getMESSAGE() {
            return MESSAGE;
        }

        public DATA getDATA() {
            return DATA;
        }
    }

    public static class DATA {
        /**
         * A boxed Long, so a reply without EmpID gives null rather than 0. Unboxing that null into
         * a long throws.
         */
        private Long EmpID;
        private String BankAccountNumber;

        public Long getEmpID() {
            return EmpID;
        }

        public String getBankAccountNumber() {
            return BankAccountNumber;
        }
    }
}
