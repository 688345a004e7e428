/*
 * Packs two untyped objects and a kind code into one object that can run as a TaskRunner task or
 * chain as a task continuation; what first and second hold depends on which method is called, and
 * each method casts them without checking.
 */
package app.scheduling;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.Set;

import db.TaskRunner;

import l9.q_2;

import va.TransportContext;

import yc.Continuation;
import yc.Task;

public final class CallbackTask implements TaskRunner.Task, Continuation {

    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // db.TaskRunner.Task
    public final Object execute() {
        // Kind 0 returns whatever c.g0 yields for the transport context; every other kind treats
        // second as a String-to-Integer map, passes each value and key to i.a with the
        // INVALID_PAYLOD reason, and returns null.
        switch (kind) {
            case 0:
                return ((SchedulerRuntime) first).c.g0((TransportContext) second);
            default:
                SchedulerRuntime schedulerRuntime = (SchedulerRuntime) first;
                Map map = (Map) second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    schedulerRuntime.i.a(((Integer) entry.getValue()).intValue(), ya.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // yc.Continuation
    public final Object h(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object ignored = uf.m_2.c;
        // task.i() is read only when wb.e_2.a() is true; otherwise the original task is returned
        // unchanged.
        if (wb.e_2.a() && ((Integer) task.i()).intValue() == 402) {
            return uf.m_2.a(context, intent).e(new o4.e_2(1), new q_2(9));
        }
        return task;
    }
}
