/*
 * Client stub whose only addition reports the repository id supplied by CoordinatorExtHelper.
 */
package org.jboss.tm.iiop;

import org.omg.CORBA.portable.ObjectImpl;

public class _CoordinatorExtStub extends ObjectImpl implements CoordinatorExt
{

    public String[] _ids()
    {
        return new String[] {CoordinatorExtHelper.id()};
    }
}
